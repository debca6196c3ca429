package com.ralvodex.production.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.text.InputFilter;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.ralvodex.production.adapter.AccountHoldingTypeAdapter;
import com.ralvodex.production.adapter.CountryListAdapter;
import com.ralvodex.production.customview.CustomRobotoLightTextInputEditText;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.City;
import com.ralvodex.production.model.ClientHoldingType;
import com.ralvodex.production.model.Country;
import com.ralvodex.production.model.EKYCDocumentResponse;
import com.ralvodex.production.model.IamPepFlag;
import com.ralvodex.production.model.State;
import com.rey.material.widget.Spinner;
import java.util.ArrayList;

/**
 * Second KYC step, covering the residential address and an optional correspondence address. Each
 * has a document type spinner and front and back image uploads.
 */
public class KYCStepTwoFragment extends ValidationBaseFragment {

    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_place_residential_country;

    @BindView
    public LinearLayout layout_address_Check;

    @BindView
    public CustomRobotoLightTextInputEditText edt_addres_1;

    @BindView
    public CustomRobotoLightTextInputEditText edt_addres_2;

    @BindView
    public CustomRobotoLightTextInputEditText edt_addres_3;

    @BindView
    public LinearLayout layout_upload_image_address;
    @BindView
    Spinner spAddrDocType;
    @BindView
    Spinner spCpAddrDocType;
    DatabaseManager databaseManager;
    private Country countryBean, countryBirthBean;
    private City cityBean;
    private State stateBean;
    private AccountHoldingTypeAdapter accountHoldingTypeAdapter;
    private ClientHoldingType clientHoldingType;
    private IamPepFlag iamPepFlag, iamPepFlag_applicant2, iamPepFlag_applicant3;
    private ArrayList<State> stateArrayList;
    private ArrayList<ClientHoldingType> clientHoldingTypeArrayList;
    private ArrayList<City> cityArrayList;
    private ArrayList<IamPepFlag> iamPepFlagArrayList;
    String tax_status = "";
    private String tax_res1 = "";
    private ArrayList<Country> countryArrayList, countryCpArrayList;
    private Uri imageUri, imageUriBack, cpImageUri, cpImageUriBack;

    public AccountCaptureType actionType;

    String DocumentTypeID = "", DocumentTypeIDCPOA = "";
    private EKYCDocumentResponse.DataObject docNoAddrSelected, docNoCpAddrSelected;

    public enum AccountCaptureType {
        POA,    // proof of address
        CPOA,   // correspondence proof of address
        POA_BACK,   // proof of address back image
        CPOA_BACK   // correspondence proof of address back image
    }

    @BindView
    LinearLayout llUploadCPAddr, llUploadAddrBack, llUploadCpAddrBack, llUploadAddrImgBack, llUploadCpAddrImgBack;

    @BindView
    LinearLayout llUploadCpImg;

    @BindView
    LinearLayout llPoaDetails;

    @BindView
    LinearLayout llCPOADetails;

    @BindView
    SwitchCompat swCPaddrSame;

    @BindView
    LinearLayout llCpoaRt;

    @BindView
    CustomRobotoRegularTextView tvCpoaHeader, tvUploadCPOA, tvUploadPOA;

    @BindView
    View vwPoaCpoaDivider;

    @BindView
    CustomRobotoLightTextInputEditText edtCpAddress1, edtCpAddress2, edtCpAddress3;

    private boolean isKYCSelected;
    private boolean isAddrDoubleImgSelected, isCpAddrDoubleImgSelected;
    private ArrayList<EKYCDocumentResponse.DataObject> ekycDocumentList, ekycDocumentCpList;

    private boolean isCurrentActionCPOA, isPOAUpdatedAtleastOnce;

    private void init(View view) {

        if (llPoaDetails != null)
            llPoaDetails.setVisibility(View.GONE);

        if (llCPOADetails != null)
            llCPOADetails.setVisibility(View.GONE);

        // One 40-character limit array is shared by the address fields it is set on.
        InputFilter[] filters = {new InputFilter.LengthFilter(40)};

        if (edt_addres_1 != null) {
            edt_addres_1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            edt_addres_1.setFilters(filters);
        }

        if (edt_addres_2 != null) {
            edt_addres_2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            edt_addres_2.setFilters(filters);
        }
        if (edt_addres_3 != null)
            edt_addres_3.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

        if(edtCpAddress1 != null)
            edtCpAddress1.setFilters(filters);

        if(edtCpAddress2 != null)
            edtCpAddress2.setFilters(filters);

        if(edtCpAddress3 != null)
            edtCpAddress3.setFilters(filters);

        countryBean = new Country();
        countryBirthBean = new Country();
        stateBean = new State();
        cityBean = new City();
        clientHoldingType = new ClientHoldingType();
        iamPepFlag = new IamPepFlag();
        iamPepFlag_applicant2 = new IamPepFlag();
        iamPepFlag_applicant3 = new IamPepFlag();
        stateArrayList = new ArrayList<>();
        countryArrayList = new ArrayList<>();
        cityArrayList = new ArrayList<>();
        iamPepFlagArrayList = new ArrayList<>();
        clientHoldingTypeArrayList = new ArrayList<>();
        // Residential and correspondence country lists are fetched separately, so each gets its
        // own list instance from the database manager.
        countryArrayList = databaseManager.getCountryList();

        // Correspondence address country list
        countryCpArrayList = databaseManager.getCountryList();

        // For tax status "03" only the "SI" holding type is offered
        if (tax_status != null && !tax_status.equals("") && tax_status.equalsIgnoreCase("03")) {
            // Copies of the matching rows are added, not the database objects themselves.
            for (int i = 0; i < databaseManager.getClientHoldingTypeList().size(); i++) {
                if (databaseManager.getClientHoldingTypeList().get(i).getCode().equalsIgnoreCase("SI")) {
                    ClientHoldingType clientHoldingType = new ClientHoldingType();
                    clientHoldingType.setCode(databaseManager.getClientHoldingTypeList().get(i).getCode());
                    clientHoldingType.setDetails(databaseManager.getClientHoldingTypeList().get(i).getDetails());
                    clientHoldingTypeArrayList.add(clientHoldingType);
                }
            }
        } else {
            clientHoldingTypeArrayList = databaseManager.getClientHoldingTypeList();
        }

        iamPepFlagArrayList = databaseManager.getPEPflagList();
        // Every applicant's PEP flag defaults to the same entry of the list.
        if (iamPepFlagArrayList.size() > 1) {
            iamPepFlag = iamPepFlagArrayList.get(2);
            iamPepFlag_applicant2 = iamPepFlagArrayList.get(2);
            iamPepFlag_applicant3 = iamPepFlagArrayList.get(2);
        }

        accountHoldingTypeAdapter = new AccountHoldingTypeAdapter(mActivity, clientHoldingTypeArrayList);

        for (int i = 0; i < clientHoldingTypeArrayList.size(); i++) {
            if (clientHoldingTypeArrayList.get(i).getDetails().contains("Single")) {
                break;
            }
        }

        // The first holding type is taken by default
        if (clientHoldingTypeArrayList.size() > 0) {
            clientHoldingType = clientHoldingTypeArrayList.get(0);
        }

        // The touch listener returns false so the spinner still opens its dropdown. It only
        // re-enables the reset in the selection callback.
        spAddrDocType.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isUpdatePoa = false;
                return false;
            }
        });

        spAddrDocType.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner parent, View view, int position, long id) {
                // isUpdatePoa is cleared only by a touch on the spinner. A user's pick therefore
                // resets the POA state, but a later selection set from code (after the first
                // callback has set the flag) keeps the uploaded images and data.
                if (ekycDocumentList != null && ekycDocumentList.size() > 0 && !isUpdatePoa) {
                    DocumentTypeID = String.valueOf(ekycDocumentList.get(position).getId());

                    // Document ids 1, 2 and 3 need both a front and a back image. Any other id
                    // hides the back image upload.
                    if (ekycDocumentList.get(position).getId() == 1) {
                        isAddrDoubleImgSelected = true;
                        showDocBackImage(true);
                    } else if (ekycDocumentList.get(position).getId() == 2) {
                        isAddrDoubleImgSelected = true;
                        showDocBackImage(true);
                    } else if (ekycDocumentList.get(position).getId() == 3) {
                        isAddrDoubleImgSelected = true;
                        showDocBackImage(true);
                    } else {
                        isAddrDoubleImgSelected = false;
                        showDocBackImage(false);
                    }

                    // Images taken for the previous document type are dropped so they cannot be
                    // sent with the new type.
                    imageUri = imageUriBack = null;

                    if (layout_upload_image_address != null)
                        layout_upload_image_address.setVisibility(View.GONE);

                    if (llUploadAddrImgBack != null)
                        llUploadAddrImgBack.setVisibility(View.GONE);

                    tvUploadPOA.setVisibility(View.GONE);

                    clearPOAData();
                }

                // The selected document is recorded on every callback, even when the reset above
                // was skipped. Setting the flag here makes later selections from code keep the
                // state until the next touch.
                if (ekycDocumentList != null && ekycDocumentList.size() > 0) {
                    docNoAddrSelected = ekycDocumentList.get(position);
                    isUpdatePoa = true;
                }
            }
        });

        spCpAddrDocType.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isUpdateCPoa = false;
                return false;
            }
        });

        spCpAddrDocType.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner parent, View view, int position, long id) {
                // Same touch-gated reset as the POA spinner, driven by isUpdateCPoa.
                if (ekycDocumentCpList != null && ekycDocumentCpList.size() > 0 && !isUpdateCPoa) {
                    DocumentTypeIDCPOA = String.valueOf(ekycDocumentCpList.get(position).getId());

                    // Ids 1, 2 and 3 need a back image for the correspondence document too.
                    if (ekycDocumentCpList.get(position).getId() == 1) {
                        isCpAddrDoubleImgSelected = true;
                        showDocBackCpImage(true);
                    } else if (ekycDocumentCpList.get(position).getId() == 2) {
                        isCpAddrDoubleImgSelected = true;
                        showDocBackCpImage(true);
                    } else if (ekycDocumentCpList.get(position).getId() == 3) {
                        isCpAddrDoubleImgSelected = true;
                        showDocBackCpImage(true);
                    } else {
                        isCpAddrDoubleImgSelected = false;
                        showDocBackCpImage(false);
                    }

                    // Clears the correspondence images so they do not carry over to the newly
                    // chosen document type.
                    cpImageUri = cpImageUriBack = null;

                    if (llUploadCpImg != null)
                        llUploadCpImg.setVisibility(View.GONE);

                    if (llUploadCpAddrImgBack != null)
                        llUploadCpAddrImgBack.setVisibility(View.GONE);

                    tvUploadCPOA.setVisibility(View.GONE);

                    clearCPOAData();
                }

                // Always tracks the current correspondence selection and arms the flag so only a
                // later touch allows another reset.
                if (ekycDocumentCpList != null && ekycDocumentCpList.size() > 0) {
                    docNoCpAddrSelected = ekycDocumentCpList.get(position);
                    isUpdateCPoa = true;
                }
            }
        });

        layout_address_Check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pick POA image
                actionType = AccountCaptureType.POA;
                // Without storage permission this only asks for it, and the picker does not open
                // on this click. The user has to tap again once the permission is granted.
                if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestStoragePermission();
                } else {
                    selectImage();
                }
                // Picking a POA image hides the correspondence upload previews.
                llUploadCpImg.setVisibility(View.GONE);
                llUploadCpAddrImgBack.setVisibility(View.GONE);

                if (!isAddrDoubleImgSelected)
                    tvUploadPOA.setVisibility(View.GONE);
            }
        });

        llUploadCPAddr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pick CPOA image
                actionType = AccountCaptureType.CPOA;

                if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestStoragePermission();
                } else {
                    selectImage();
                }

                if (!isAddrDoubleImgSelected)
                    tvUploadPOA.setVisibility(View.GONE);
            }
        });

        llUploadAddrBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pick POA back image
                actionType = AccountCaptureType.POA_BACK;
                if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestStoragePermission();
                } else {
                    selectImage();
                }

                if (!isAddrDoubleImgSelected)
                    tvUploadPOA.setVisibility(View.GONE);
            }
        });

        llUploadCpAddrBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pick CPOA back image
                actionType = AccountCaptureType.CPOA_BACK;

                if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestStoragePermission();
                } else {
                    selectImage();
                }
            }
        });

        // Bydefault set switch as a true
        swCPaddrSame.setChecked(true);

        // On check cpaddress
        swCPaddrSame.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isCurrentActionCPOA makes sure the correspondence section is hidden only when it
                // is actually showing.
                if (isChecked) {
                    swCPaddrSame.setChecked(true);

                    if (isCurrentActionCPOA) {
                        vwPoaCpoaDivider.setVisibility(View.GONE);
                        tvCpoaHeader.setVisibility(View.GONE);
                        llCpoaRt.setVisibility(View.GONE);

                        isCurrentActionCPOA = false;
                    }
                } else {
                    swCPaddrSame.setChecked(false);

                    // The correspondence section opens only after the POA has been updated at
                    // least once. Unchecking the switch before that changes nothing visible.
                    if (isPOAUpdatedAtleastOnce) {
                        vwPoaCpoaDivider.setVisibility(View.VISIBLE);
                        tvCpoaHeader.setVisibility(View.VISIBLE);
                        llCpoaRt.setVisibility(View.VISIBLE);

                        isCurrentActionCPOA = true;
                        scrollDown();
                    }
                }
            }
        });

        // Applies the stored KYC choice after all views and listeners are set up.
        setKYCSelected(isKYCSelected);
    }

    /**
     * True after a selection has been handled. A touch sets it back to false so the next selection
     * counts as made by the user.
     */
    boolean isUpdatePoa, isUpdateCPoa;

    // Fills the residential country field from the picked suggestion
    private void onCountrySuggestionClicked(final CountryListAdapter countryListAdapter, final AdapterView parent, final View v, final int position, final long id) {
        final Cursor selectedCountry = (Cursor) countryListAdapter.getItem(position);
        edt_place_residential_country.setText(selectedCountry.getString(selectedCountry.getColumnIndex("Country")));
        tax_res1 = selectedCountry.getString(selectedCountry.getColumnIndex("Country_Code")).trim();

        // Moves the caret to the end of the filled-in country name.
        if (edt_place_residential_country.getText() != null) {
            edt_place_residential_country.setSelection(edt_place_residential_country.getText().toString().length());
        }
    }
}
