package com.ralvodex.production.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.adapter.SameClientListAdapter;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.ClientBean;
import com.ralvodex.production.model.GetClientDetail.ClientMasterMFD;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Upload step of account creation. The tapped upload button decides, through actionType, which
 * document the picked image belongs to. Applicant 2 and 3 signature rows are shown only for joint
 * holdings.
 */
public class StepfiveAccountCreationFragment extends ValidationBaseFragment implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Set by each upload click handler before the permission check, so the value is already in
     * place when the image result comes back after a permission prompt.
     */
    public AccountCaptureType actionType;

    /**
     * When non-empty, the applicant's uploaded-image preview is shown and any pending signature
     * error is cleared the next time the page becomes visible.
     */
    private String pathApplicant2;
    private String pathApplicant3;


    /**
     * Error flags kept beside the error text views; they are reset before handleHeaderError() runs
     * so the header reflects the cleared state.
     */
    private boolean isSignature2Error;
    private boolean isSignature3Error;


    @BindView
    public LinearLayout layout_applicant_2_signature;

    @BindView
    public LinearLayout layout_applicant_3_signature;

    @BindView
    public LinearLayout layout_upload_image_applicant_two;


    @BindView
    public LinearLayout layout_upload_image_applicant_three;

    @BindView
    public ScrollView scroll_layout;

    @BindView
    public CustomRobotoLightTextView txt_step;


    @BindView
    CustomRobotoRegularTextView tvSignature2Error;

    @BindView
    CustomRobotoRegularTextView tvSignature3Error;


    /**
     * One value per document the page can capture. Only the click handlers below set actionType
     * from it.
     */
    public enum AccountCaptureType {
        ACCOUNT_APPLICANT_SIGN1,
        ACCOUNT_APPLICANT_SIGN2,
        ACCOUNT_APPLICANT_SIGN3,
        ACCOUNT_APPLICANT_CANCEL_CHEQUE,
        UPLOAD_PAN_APP1,
        UPLOAD_PAN_APP2,
        UPLOAD_PAN_APP3
    }


    /**
     * The lint suppression covers the format call below, which fills the client count into a
     * string resource.
     */
    @SuppressLint("StringFormatInvalid")
    public void showClientList(ArrayList<ClientBean> arrayListClient) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.list_of_clients_dialog_layout);
        dialog.show();

        final TextView txt_numofclient = (TextView) dialog.findViewById(R.id.number_of_clients);
        ListView listsvw = (ListView) dialog.findViewById(R.id.list_client);
        final CardView cardContinue = (CardView) dialog.findViewById(R.id.card_lyt_continue);
        final CardView cardCancel = (CardView) dialog.findViewById(R.id.card_lyt_cancel);
        SameClientListAdapter sameClientListAdapter = new SameClientListAdapter(mActivity, arrayListClient);
        listsvw.setAdapter(sameClientListAdapter);
        // The count is passed as text, so the dialog reads the list size, for example "3" for
        // three clients sharing the mobile number or email.
        txt_numofclient.setText(String.format(mActivity.getString(R.string.txt_client_same_mob_email), String.valueOf(arrayListClient.size())));

        cardCancel.setOnClickListener(v -> dialog.dismiss());
        cardContinue.setOnClickListener(v -> _lambda$showClientList$25(dialog, v));
    }


    /**
     * Runs each time the page is swiped to or away from, so visibility of the joint-holder
     * sections is recomputed on every entry instead of once at creation.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Views may not be bound yet when the hint arrives before onCreateView, so every bound
            // view is null-checked in this method.
            if (getView() != null && scroll_layout != null && txt_step != null)
                scroll_layout.scrollTo(0, txt_step.getTop());

            // Throws if the activity has no clientMasterMFD. A null or empty holding leaves every
            // section as it was.
            if (Objects.requireNonNull(((AccountCreationActivity) mActivity).clientMasterMFD).getCLIENTHOLDING() != null && !TextUtils.isEmpty(Objects.requireNonNull(((AccountCreationActivity) mActivity).clientMasterMFD).getCLIENTHOLDING())) {
                // Only joint ("JO") and anyone-or-survivor ("AS") holdings show the other applicants' signatures
                if (Objects.requireNonNull(((AccountCreationActivity) mActivity).clientMasterMFD).getCLIENTHOLDING().equalsIgnoreCase("JO") || Objects.requireNonNull(((AccountCreationActivity) mActivity).clientMasterMFD).getCLIENTHOLDING().equalsIgnoreCase("AS")) {
                    if (layout_applicant_2_signature != null)
                        layout_applicant_2_signature.setVisibility(View.VISIBLE);
                    // The preview opens only after a signature path exists. An error that is
                    // showing is cleared at that point, because the image now satisfies it.
                    if (!TextUtils.isEmpty(pathApplicant2)) {
                        if (layout_upload_image_applicant_two != null) {
                            layout_upload_image_applicant_two.setVisibility(View.VISIBLE);

                            if (tvSignature2Error != null && tvSignature2Error.getVisibility() == View.VISIBLE) {
                                tvSignature2Error.setText("");
                                tvSignature2Error.setVisibility(View.GONE);
                                isSignature2Error = false;
                                handleHeaderError();
                            }

                        }
                    }


                    // The third applicant's section depends on a third applicant name being
                    // present, not just on the holding type.
                    if (!TextUtils.isEmpty(Objects.requireNonNull(((AccountCreationActivity) mActivity).clientMasterMFD).getCLIENTAPPNAME3())) {
                        if (layout_applicant_3_signature != null)
                            layout_applicant_3_signature.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(pathApplicant3)) {
                            if (layout_upload_image_applicant_three != null) {
                                layout_upload_image_applicant_three.setVisibility(View.VISIBLE);

                                if (tvSignature3Error != null && tvSignature3Error.getVisibility() == View.VISIBLE) {
                                    tvSignature3Error.setText("");
                                    tvSignature3Error.setVisibility(View.GONE);
                                    isSignature3Error = false;
                                    handleHeaderError();
                                }

                            }
                        }
                    } else {
                        if (layout_applicant_3_signature != null)
                            layout_applicant_3_signature.setVisibility(View.GONE);
                        if (layout_upload_image_applicant_three != null)
                            layout_upload_image_applicant_three.setVisibility(View.GONE);
                    }

                } else {
                    // The other views are hidden only when the applicant 2 layout is bound, which
                    // is used here as a sign that the view hierarchy exists.
                    if (layout_applicant_2_signature != null) {
                        layout_applicant_2_signature.setVisibility(View.GONE);
                        if (layout_upload_image_applicant_two != null)
                            layout_upload_image_applicant_two.setVisibility(View.GONE);
                        if (layout_applicant_3_signature != null)
                            layout_applicant_3_signature.setVisibility(View.GONE);
                        if (layout_upload_image_applicant_three != null)
                            layout_upload_image_applicant_three.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            if (layout_applicant_2_signature != null) {
                layout_applicant_2_signature.setVisibility(View.GONE);
                if (layout_upload_image_applicant_two != null)
                    layout_upload_image_applicant_two.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Full-screen confirmation dialog. Continue passes the dialog and the step-one fragment to the
     * continue handler; Cancel only dismisses.
     */
    public void showDialogValidation(Activity activity, String message, StepOneAccountCreationFragment stepOneAccountCreationFragment) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.mandate_confirm_dialog);
        dialog.show();
        // Attributes are copied after show(), because the window's size values take effect only
        // once the dialog is attached.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        final CardView cardContinue = (CardView) dialog.findViewById(R.id.card_lyt_continue);
        final CardView cardCancel = (CardView) dialog.findViewById(R.id.card_lyt_cancel);
        final CustomRobotoRegularTextView txt_mesg = (CustomRobotoRegularTextView) dialog.findViewById(R.id.txt_mesg);
        final CustomRobotoRegularTextView txt_title = (CustomRobotoRegularTextView) dialog.findViewById(R.id.txt_title);
        txt_mesg.setText(message);
        // INVISIBLE rather than GONE keeps the title's space in the layout.
        txt_title.setVisibility(View.INVISIBLE);

        cardCancel.setOnClickListener(v -> dialog.dismiss());
        cardContinue.setOnClickListener(v -> _lambda$showDialogValidation$21(dialog, stepOneAccountCreationFragment, v));
    }

    /**
     * Every upload handler follows the same order: record the target, then request storage
     * permission or open the picker straight away. The permission callback relies on actionType to
     * resume the same upload.
     */
    @OnClick
    public void uploadApplicant_2_signature() {
        actionType = AccountCaptureType.ACCOUNT_APPLICANT_SIGN2;
        // Write permission is checked for every upload, including a plain image pick.
        if (ContextCompat.checkSelfPermission(mActivity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED)
            requestStoragePermission();
        else
            selectImage();
    }

    @OnClick
    public void uploadApplicant_3_signature() {
        actionType = AccountCaptureType.ACCOUNT_APPLICANT_SIGN3;
        if (ContextCompat.checkSelfPermission(mActivity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED)
            requestStoragePermission();
        else
            selectImage();
    }

    @OnClick
    public void uploadApplicant_1_signature() {
        actionType = AccountCaptureType.ACCOUNT_APPLICANT_SIGN1;
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED)
            requestStoragePermission();
        else
            selectImage();
    }

    @OnClick
    public void uploadImageCancel() {
        actionType = AccountCaptureType.ACCOUNT_APPLICANT_CANCEL_CHEQUE;
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED)
            requestStoragePermission();
        else
            selectImage();
    }


    @OnClick
    public void uploadPanApp1() {
        actionType = AccountCaptureType.UPLOAD_PAN_APP1;
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED)
            requestStoragePermission();
        else
            selectImage();
    }

    @OnClick
    public void uploadPanApp2() {
        actionType = AccountCaptureType.UPLOAD_PAN_APP2;
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED)
            requestStoragePermission();
        else
            selectImage();
    }

    @OnClick
    public void uploadPanApp3() {
        actionType = AccountCaptureType.UPLOAD_PAN_APP3;
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED)
            requestStoragePermission();
        else
            selectImage();
    }
}
