package com.ralvodex.production.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.ProvidentialApplicationClass;
import com.ralvodex.production.adapter.AddressTypeAdapter;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.AddressTypeModel;
import com.rey.material.widget.Spinner;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class StepfiveAccountCreationFragment extends ValidationBaseFragment implements ActivityCompat.OnRequestPermissionsResultCallback {

    @BindView
    Spinner spinner_add_type1;


    //ubo details
    @BindView
    com.rey.material.widget.Spinner spinner_add_type2;
    @BindView
    Spinner spinner_add_type3;

    @BindView
    LinearLayout ll_pan_layout_app2;
    @BindView
    LinearLayout ll_pan_layout_app3;
    @BindView
    CustomRobotoRegularTextView tvApplicant2;
    @BindView
    CustomRobotoRegularTextView tvApplicant3;
    @BindView
    LinearLayout llHufLayouts_app2;
    @BindView
    LinearLayout llHufLayouts_app3;

    private AddressTypeAdapter ubo_addressTypeAdapter;

    String ubo_add_type;
    String ubo_add_type_app2;
    String ubo_add_type_app3;

    private String tax_staus = "";
    private boolean isPan=false;
    ArrayList<AddressTypeModel> ubo_addressTypeList;
    ArrayList<AddressTypeModel> ubo_addressTypeList2;
    ArrayList<AddressTypeModel> ubo_addressTypeList3;
    @BindView
    LinearLayout ll_aadhar_upload_aaplicant2;
    @BindView
    LinearLayout ll_aadhar_upload_aaplicant3;


    //ubo
    private void setAddressType() {
        // All three lists hold the same five model objects, so a change to one entry is seen in
        // every spinner.
        ubo_addressTypeList=new ArrayList<>();
        ubo_addressTypeList2=new ArrayList<>();
        ubo_addressTypeList3=new ArrayList<>();
        AddressTypeModel addressTypeModel=new AddressTypeModel();
        addressTypeModel.setType("1");
        addressTypeModel.setAddress("Residential Or Business");
        ubo_addressTypeList.add(addressTypeModel);
        ubo_addressTypeList2.add(addressTypeModel);
        ubo_addressTypeList3.add(addressTypeModel);

        AddressTypeModel addressTypeModelResidence=new AddressTypeModel();
        addressTypeModelResidence.setType("2");
        addressTypeModelResidence.setAddress("Residential");
        ubo_addressTypeList.add(addressTypeModelResidence);
        ubo_addressTypeList2.add(addressTypeModelResidence);
        ubo_addressTypeList3.add(addressTypeModelResidence);

        AddressTypeModel addressTypeModelBusiness=new AddressTypeModel();
        addressTypeModelBusiness.setType("3");
        addressTypeModelBusiness.setAddress("Business");
        ubo_addressTypeList.add(addressTypeModelBusiness);
        ubo_addressTypeList2.add(addressTypeModelBusiness);
        ubo_addressTypeList3.add(addressTypeModelBusiness);

        AddressTypeModel addressTypeModelRegisteredOffice=new AddressTypeModel();
        addressTypeModelRegisteredOffice.setType("4");
        addressTypeModelRegisteredOffice.setAddress("Registered Office");
        ubo_addressTypeList.add(addressTypeModelRegisteredOffice);
        ubo_addressTypeList2.add(addressTypeModelRegisteredOffice);
        ubo_addressTypeList3.add(addressTypeModelRegisteredOffice);

        AddressTypeModel addressTypeModelUnspecified=new AddressTypeModel();
        addressTypeModelUnspecified.setType("5");
        addressTypeModelUnspecified.setAddress("Unspecified");
        ubo_addressTypeList.add(addressTypeModelUnspecified);
        ubo_addressTypeList2.add(addressTypeModelUnspecified);
        ubo_addressTypeList3.add(addressTypeModelUnspecified);

        // ubo_addressTypeAdapter is replaced by setUBOApplicant2 and setUBOApplicant3, so it holds
        // whichever adapter was set last.
        ubo_addressTypeAdapter=new AddressTypeAdapter(mActivity, ubo_addressTypeList);
        spinner_add_type1.setAdapter(ubo_addressTypeAdapter);
        // Defaults to type "1" until the user picks another item.
        ubo_add_type=ubo_addressTypeList.get(0).getType();
        spinner_add_type1.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner parent, View view, int position, long id) {
                ubo_add_type = ubo_addressTypeList.get(position).getType();
            }
        });

        }

    /**
     * Shows a stored image: reads the local file under storagePath when both the folder and the
     * file exist, else loads it from the server with the cam drawable as placeholder and error
     * image. Throws on a null path.
     */
    private void setImage(String path, ImageView image_path) {
        // Spaces are encoded first and decoded again for the local lookup, so the file name on
        // disk keeps its spaces while the server URL gets %20; a path that already holds %20 is
        // also turned into spaces for the local file.
        path = path.replace(" ", "%20");
        if (!TextUtils.isEmpty(ProvidentialApplicationClass.getInstance().storagePath) && new File(ProvidentialApplicationClass.getInstance().storagePath).exists()) {
            File imageFile = new File(ProvidentialApplicationClass.getInstance().storagePath + path.replace("%20", " "));
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Zero is read by BitmapFactory like 1, so the file is decoded at full size.
            options.inSampleSize = 0;
            if (imageFile.exists()) {
                Bitmap decodedBmp = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
                image_path.setImageBitmap(decodedBmp);
        }else{
            // The storage folder exists but this file is not in it, so the server copy is used.
            String server_path="https://api.fundportal.example/Content/ClientUploadImages/"+path.replace(" ","%20");
            Picasso.get().load(server_path).placeholder(R.drawable.cam).error(R.drawable.cam).into(image_path);
        }
    }else {
            // No storage path is set or its folder is missing, so every image comes from the
            // server.
            String server_path = "https://api.fundportal.example/Content/ClientUploadImages/" + path.replace(" ", "%20");
            Picasso.get().load(server_path).placeholder(R.drawable.cam).error(R.drawable.cam).into(image_path);
        }
}
    /**
     * Shows the PAN block when isPan is set and the HUF block only for tax status "03", then hides
     * the applicant 2 heading when both the HUF and Aadhaar upload blocks are gone.
     */
    private void setUBOApplicant2()
    {
        if(isPan)
        {
            if(ll_pan_layout_app2!=null) {
                ll_pan_layout_app2.setVisibility(View.VISIBLE);
            }
        }
        else {
            if(ll_pan_layout_app2!=null) {
                ll_pan_layout_app2.setVisibility(View.GONE);
            }
        }

        // When tax_staus is null the HUF block keeps its earlier visibility.
        if (tax_staus != null) {
            if (tax_staus.equals("03")) {
                if(llHufLayouts_app2!=null) {
                    llHufLayouts_app2.setVisibility(View.VISIBLE);
                }
            } else {
                if(llHufLayouts_app2!=null) {
                    llHufLayouts_app2.setVisibility(View.GONE);
                }
            }
        }

        if(llHufLayouts_app2!=null) {
            // ll_aadhar_upload_aaplicant2 is not null-checked, unlike the other views here.
            if (llHufLayouts_app2.getVisibility() == View.GONE && ll_aadhar_upload_aaplicant2.getVisibility() == View.GONE) {
                if (tvApplicant2 != null)
                    tvApplicant2.setVisibility(View.GONE);
            } else {
                if (tvApplicant2 != null)
                    tvApplicant2.setVisibility(View.VISIBLE);
            }
        }
        // The spinner is filled only when the list has been built by setAddressType and the view
        // is bound.
        if (ubo_addressTypeList2!=null&&ubo_addressTypeList2.size()>0&&spinner_add_type2!=null) {
            ubo_addressTypeAdapter = new AddressTypeAdapter(mActivity, ubo_addressTypeList2);
            spinner_add_type2.setAdapter(ubo_addressTypeAdapter);
            ubo_add_type_app2=ubo_addressTypeList2.get(0).getType();
            spinner_add_type2.setOnItemSelectedListener((class_type_spinner_parent, class_type_spinner_view, class_type_spinner_position, class_type_spinner_id) -> ubo_add_type_app2 = ubo_addressTypeList2.get(class_type_spinner_position).getType());
        }
    }
    /**
     * Same rules as for applicant 2, except that the spinner is filled only for tax status "03".
     */
    private void setUBOApplicant3() {
        if (isPan)
        {
            if(ll_pan_layout_app3!=null)
            ll_pan_layout_app3.setVisibility(View.VISIBLE);        }
        else
        {
            if(ll_pan_layout_app3!=null)
            ll_pan_layout_app3.setVisibility(View.GONE);
        }
        // tax_staus must not be null here; unlike setUBOApplicant2 there is no null check.
        if (tax_staus.equals("03"))
        {
            if(llHufLayouts_app3!=null)
                llHufLayouts_app3.setVisibility(View.VISIBLE);
        }
        else
        {
            if(llHufLayouts_app3!=null)
            llHufLayouts_app3.setVisibility(View.GONE);
        }
        if(llHufLayouts_app3!=null) {
            if (llHufLayouts_app3.getVisibility() == View.GONE&&ll_aadhar_upload_aaplicant3.getVisibility()== View.GONE) {
                if (tvApplicant3 != null)
                    tvApplicant3.setVisibility(View.GONE);
            } else {
                if (tvApplicant3 != null)
                    tvApplicant3.setVisibility(View.VISIBLE);
            }
        }
        // Outside tax status "03", ubo_add_type_app3 is not set here and keeps its earlier value,
        // which may be null.
        if (tax_staus.equalsIgnoreCase("03") && ubo_addressTypeList3!=null&&spinner_add_type3!=null) {
            ubo_addressTypeAdapter = new AddressTypeAdapter(mActivity, ubo_addressTypeList3);
            spinner_add_type3.setAdapter(ubo_addressTypeAdapter);
            // With an empty list the default stays unset, yet a selection callback would index
            // into the list.
            if(ubo_addressTypeList3.size()>0)
            ubo_add_type_app3=ubo_addressTypeList3.get(0).getType();
            spinner_add_type3.setOnItemSelectedListener((class_type_spinner_parent, class_type_spinner_view, class_type_spinner_position, class_type_spinner_id) -> ubo_add_type_app3 = ubo_addressTypeList3.get(class_type_spinner_position).getType());
        }
    }
}
