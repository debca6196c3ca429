/*
 * Shows one verification card whose rows display signature, PAN and cheque images for up to three
 * applicants. Each row is visible only when its document is required and its image name is
 * present. The caller passes the two beans and three required flags through the constructor or
 * through refresh, and onBindViewHolder reads them to toggle rows and hand each image name to
 * setImage. setImage loads the image from the app's local storage folder when that folder and the
 * file exist, and otherwise fetches it over the network with Picasso. The second and third
 * applicant rows also depend on the client's holding type and the applicant names in
 * ClientCreationBean.
 */
package com.ralvodex.production.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.ProvidentialApplicationClass;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.ProfileVerificationBean;
import com.ralvodex.production.util.Utils;
import com.squareup.picasso.Picasso;

import java.io.File;

public class ProfileVerificationAdapter extends RecyclerView.Adapter<ProfileVerificationAdapter.MyViewHolder> {

    private ClientCreationBean clientCreationBean;
    private Context context;
    private ProfileVerificationBean profileVerificationBean;
    /**
     * Required flags are read on every bind. Because they are public, a direct change takes effect
     * only at the next bind, while refresh sets them and triggers that bind.
     */
    public boolean IsRequiredSignature=false;
    public boolean IsRequiredCheque=false;
    public boolean IsRequiredPan=false;



    /**
     * Stores the bean references as given; no view is touched until RecyclerView binds the single
     * row.
     */
    public ProfileVerificationAdapter(ProfileVerificationBean profileVerificationBean, ClientCreationBean clientCreationBean, Context context,
                                      boolean IsRequiredSignature,boolean IsRequiredCheque,boolean IsRequiredPan) {
        this.profileVerificationBean = profileVerificationBean;
        this.clientCreationBean = clientCreationBean;
        this.context = context;
        this.IsRequiredSignature=IsRequiredSignature;
        this.IsRequiredCheque=IsRequiredCheque;
        this.IsRequiredPan=IsRequiredPan;


    }

    /**
     * Callers already pass the name with spaces encoded as %20. The local branch turns %20 back
     * into spaces to match the file name on disk, while the network branch keeps the encoded form.
     * For example, "sign 1.jpg" arrives as "sign%201.jpg", is looked up as storagePath plus "sign
     * 1.jpg", and on a miss is requested with "sign%201.jpg" appended to the server folder.
     * storagePath is joined without a separator, so it must already end with one for the lookup to
     * find the file.
     */
    private void setImage(String imageURL, ImageView img) {
        Utils.showLog(ProfileVerificationAdapter.class.getSimpleName(), "setImage_URL-> " + imageURL);

        String url = imageURL.replace(" ", "%20");
        // Use the locally stored copy when available, otherwise load it from the server
        boolean allow = false;
        // The folder path must be non-empty and must exist before any local lookup is tried;
        // otherwise the image always comes from the network.
        if (!TextUtils.isEmpty(ProvidentialApplicationClass.getInstance().storagePath) && new File(ProvidentialApplicationClass.getInstance().storagePath).exists()) {
            allow = true;
        }
        if (allow) {
            File file = new File(ProvidentialApplicationClass.getInstance().storagePath + url.replace("%20", " "));
            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            // BitmapFactory treats a sample size of 1 or less as 1, so the file is decoded at full
            // resolution.
            bmOptions.inSampleSize = 0;
            // A missing file inside an existing folder still falls back to the network.
            if (file.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), bmOptions);
                img.setImageBitmap(bitmap);
            } else {
                // The camera drawable is shown both while loading and when the download fails, so
                // a failed image looks the same as one still loading.
                Picasso.get()
                .load("https://api.fundhub.example/Content/ClientUploadImages/" + imageURL.replace(" ", "%20"))
                .placeholder(R.drawable.cam)
                .error(R.drawable.cam)
                .into(img);
            }
        } else {
            Picasso.get()
                    .load("https://api.fundhub.example/Content/ClientUploadImages/" + imageURL.replace(" ", "%20"))
                    .placeholder(R.drawable.cam)
                    .error(R.drawable.cam)
                    .into(img);
        }
    }

    /**
     * Replaces the beans and all three flags together, then rebinds the single row so every row's
     * visibility is recomputed.
     */
    public void refresh(ProfileVerificationBean profileVerificationBean, ClientCreationBean clientCreationBean,
                        boolean IsRequiredSignature,boolean IsRequiredCheque,boolean IsRequiredPan) {
        this.profileVerificationBean = profileVerificationBean;
        this.clientCreationBean = clientCreationBean;
        this.IsRequiredSignature=IsRequiredSignature;
        this.IsRequiredCheque=IsRequiredCheque;
        this.IsRequiredPan=IsRequiredPan;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The whole verification card is one row, so the adapter always reports exactly one item.
        return 1;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        // Any exception here, such as a null bean, is printed and swallowed. Rows already handled
        // keep their new state, and the rest keep whatever the view last showed.
        try{
            if(IsRequiredSignature) {
                myViewHolder.row_one.setVisibility(View.VISIBLE);
                // The literal text "null" is treated like null or empty, so the row is hidden
                // rather than loading an image by that name.
                if (profileVerificationBean.getImg_one() != null && !profileVerificationBean.getImg_one().equalsIgnoreCase("null") && !profileVerificationBean.getImg_one().equals("")) {
                    setImage(profileVerificationBean.getImg_one().replace(" ", "%20"), myViewHolder.img_signature_app_one);
                }else{
                    myViewHolder.row_one.setVisibility(View.GONE);
                }
            }else{
                myViewHolder.row_one.setVisibility(View.GONE);
            }

            if(IsRequiredCheque) {
                // A null or empty cheque value hides the cheque row.
                if (TextUtils.isEmpty(profileVerificationBean.getCheque())) {
                    myViewHolder.row_four.setVisibility(View.GONE);
                } else {
                    myViewHolder.row_four.setVisibility(View.VISIBLE);
                    // This branch runs only when the cheque value is non-empty, so this check
                    // filters only the literal text "null". In that case the row stays visible and
                    // this bind sets no image in it.
                    if (profileVerificationBean.getCheque() != null && !profileVerificationBean.getCheque().equalsIgnoreCase("null") && !profileVerificationBean.getCheque().equals("")) {
                        setImage(profileVerificationBean.getCheque().replace(" ", "%20"), myViewHolder.img_cheque);
                    }
                }
            }else{
                myViewHolder.row_four.setVisibility(View.GONE);
            }


            // When PAN is required but the first PAN value is missing, pan_row_one is hidden.
            if(IsRequiredPan) {
                myViewHolder.pan_row_one.setVisibility(View.VISIBLE);
                if (profileVerificationBean.getPan_app1() != null && !profileVerificationBean.getPan_app1().equalsIgnoreCase("null") && !profileVerificationBean.getPan_app1().equals("")) {
                    setImage(profileVerificationBean.getPan_app1().replace(" ", "%20"), myViewHolder.img_pan_app_one);
                } else {
                    myViewHolder.pan_row_one.setVisibility(View.GONE);
                }
            }else{
                myViewHolder.pan_row_one.setVisibility(View.GONE);
            }

            // The second and third applicant rows are only considered when the holding is not
            // "SI". For "SI" they stay hidden.
            myViewHolder.row_two.setVisibility(View.GONE);
            myViewHolder.pan_row_two.setVisibility(View.GONE);
            myViewHolder.row_three.setVisibility(View.GONE);
            myViewHolder.pan_row_three.setVisibility(View.GONE);
            // getClientMasterMFD() and its holding value must be non-null here. A null throws, is
            // caught below, and skips the remaining rows.
            if (!clientCreationBean.getClientMasterMFD().getCLIENTHOLDING().equalsIgnoreCase("SI")) {

                // A second applicant counts only when its name is non-empty; without a name, its
                // signature and PAN rows stay hidden even if images exist.
                if (!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME2())) {
                    if(IsRequiredSignature) {
                        myViewHolder.row_two.setVisibility(View.VISIBLE);
                        if (profileVerificationBean.getImg_two() != null && !profileVerificationBean.getImg_two().equalsIgnoreCase("null") && !profileVerificationBean.getImg_two().equals("")) {
                            setImage(profileVerificationBean.getImg_two().replace(" ", "%20"), myViewHolder.img_signature_app_two);
                        } else {
                            myViewHolder.row_two.setVisibility(View.GONE);
                        }
                    }
                    if(IsRequiredPan) {
                        myViewHolder.pan_row_two.setVisibility(View.VISIBLE);
                        if (profileVerificationBean.getPan_app2() != null && !profileVerificationBean.getPan_app2().equalsIgnoreCase("null") && !profileVerificationBean.getPan_app2().equals("")) {
                            setImage(profileVerificationBean.getPan_app2().replace(" ", "%20"), myViewHolder.img_pan_app_two);
                        }else{
                            myViewHolder.pan_row_two.setVisibility(View.GONE);
                        }
                    }
                }

                // The third applicant is checked independently, so a third name shows its rows
                // even when the second name is empty.
                if (!TextUtils.isEmpty(clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME3())) {
                    if(IsRequiredSignature) {
                        myViewHolder.row_three.setVisibility(View.VISIBLE);
                        if (profileVerificationBean.getImg_three() != null && !profileVerificationBean.getImg_three().equalsIgnoreCase("null") && !profileVerificationBean.getImg_three().equals("")) {
                            setImage(profileVerificationBean.getImg_three().replace(" ", "%20"), myViewHolder.img_signature_app_three);
                        } else {
                            myViewHolder.row_three.setVisibility(View.GONE);
                        }
                    }
                    if(IsRequiredPan) {
                        myViewHolder.pan_row_three.setVisibility(View.VISIBLE);
                        if (profileVerificationBean.getPan_app3() != null && !profileVerificationBean.getPan_app3().equalsIgnoreCase("null") && !profileVerificationBean.getPan_app3().equals("")) {
                            setImage(profileVerificationBean.getPan_app3().replace(" ", "%20"), myViewHolder.img_pan_app_three);
                        }else{
                            myViewHolder.pan_row_three.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout's parameters are applied.
        View rowOne = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.profile_verification_layout_row, viewGroup, false);
        return new MyViewHolder(rowOne);
    }


    /**
     * Caches the seven image views and seven row containers so each bind toggles them without
     * further lookups. row_one to row_three pair with the applicant signatures, pan_row_one to
     * pan_row_three with the PAN images, and row_four with the cheque.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView img_signature_app_one, img_signature_app_two, img_signature_app_three, img_cheque,
                img_pan_app_one, img_pan_app_two, img_pan_app_three;

        public LinearLayout row_one, pan_row_one, row_two, pan_row_two, row_three, pan_row_three, row_four;

        public MyViewHolder(View view) {
            super(view);
            img_signature_app_one = view.findViewById(R.id.img_signature_app_one);
            img_signature_app_two = view.findViewById(R.id.img_signature_app_two);
            img_signature_app_three = view.findViewById(R.id.img_signature_app_three);
            img_cheque = view.findViewById(R.id.img_cheque);

            img_pan_app_one = view.findViewById(R.id.img_pan_app_one);
            img_pan_app_two = view.findViewById(R.id.img_pan_app_two);
            img_pan_app_three = view.findViewById(R.id.img_pan_app_three);

            row_one = view.findViewById(R.id.row_one);
            pan_row_one = view.findViewById(R.id.pan_row_one);

            row_two = view.findViewById(R.id.row_two);
            pan_row_two = view.findViewById(R.id.pan_row_two);

            row_three = view.findViewById(R.id.row_three);
            pan_row_three = view.findViewById(R.id.pan_row_three);

            row_four = view.findViewById(R.id.row_four);
        }
    }
}
