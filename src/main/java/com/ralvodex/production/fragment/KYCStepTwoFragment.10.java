package com.ralvodex.production.fragment;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;
import com.codetroopers.betterpickers.calendardatepicker.MonthAdapter;
import com.codetroopers.betterpickers.calendardatepicker.b_2;
import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoLightTextInputEditText;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.squareup.picasso.t;
import java.io.File;
import java.util.Calendar;

/**
 * Fragment for the address-proof step: it holds the applicant's and the second party's (Cp)
 * address-proof images, front and back, plus issue and expiry dates for each. One File and path
 * pair per slot is kept apart so that each can be cleared on its own.
 */
public class KYCStepTwoFragment extends ValidationBaseFragment {

    @BindView
    public LinearLayout layout_upload_image_address;

    @BindView
    public LinearLayout ll_poa_layout;



    @BindView
    public ImageView upload_image_address;

    @BindView
    public CustomRobotoRegularTextView txt_upload_image_address;

    @BindView
    public CustomRobotoRegularTextView tv5mbErr;

    @BindView
    public CustomRobotoRegularTextView tv5mbCpErr;


    private boolean isCurrentActionCPOA;

    /**
     * Selects which slot the next image from setImage fills. The _BACK values are the reverse
     * side, used when the document needs two images.
     */
    public enum AccountCaptureType {
        POA,
        CPOA,
        POA_BACK,
        CPOA_BACK
    }

    /**
     * Must be set before an image comes back to setImage. With any other value, or null, the image
     * is ignored.
     */
    public AccountCaptureType actionType;


    /**
     * A null File or an empty path both mean "no accepted image" for that slot. setKYCSelected
     * checks both.
     */
    File cpFilePOA, mFilePOA;
    File cpFilePOABack, mFilePOABack;
    String pathApplicantPOA = "";
    String cpPathApplicantPOA = "";
    String pathApplicantPOABack = "";
    String cpPathApplicantPOABack = "";

    /**
     * Limit in MB. An image is accepted only when its size is strictly below this value.
     */
    private double maxFileSize;

    /**
     * True when the applicant's document needs both a front and a back image. It changes the
     * labels and gates the upload button until both sides are present.
     */
    private boolean isAddrDoubleImgSelected;
    private boolean isCpAddrDoubleImgSelected;


    private Calendar calendar;

    /**
     * The is*Set flags record that the user has picked a date at least once. Until then the year,
     * month and day fields stay 0 and are still handed to the picker as its starting date.
     */
    private boolean isIssueDateSet;
    /**
     * Month fields hold the picker's zero-based month, not the displayed month.
     */
    private int     setIssueYear;
    private int     setIssueMonth;
    private int     setIssueDay;

    private boolean isExpiryDateSet;
    private int     setExpiryYear;
    private int     setExpiryMonth;
    private int     setExpiryDay;

    private boolean isCpIssueDateSet;
    private int     setCpIssueYear;
    private int     setCpIssueMonth;
    private int     setCpIssueDay;

    private boolean isCpExpiryDateSet;
    private int     setCpExpiryYear;
    private int     setCpExpiryMonth;
    private int     setCpExpiryDay;




    private boolean isKYCSelected;

    /**
     * Only forwards to checkMinorAccount; the flag says whether the account holding type actually
     * changed.
     */
    public void refreshListDropdownAccHoldingType(boolean isAccHoldingTypeChanged) {
        checkMinorAccount(isAccHoldingTypeChanged);
    }



    @OnClick
    public void setCpExpiryDate() {
        // Any failure while building or showing the dialog is only printed, so the click does
        // nothing visible.
        try {
            calendar = Calendar.getInstance();
            InputMethodManager inputManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The soft keyboard is hidden first so it does not stay over the dialog.
            inputManager.hideSoftInputFromWindow(tvCpExpiryDate.getWindowToken(), 0);
            MonthAdapter.CalendarDay minDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR),
                    (calendar.get(Calendar.MONTH)), calendar.get(Calendar.DAY_OF_MONTH));


            // Upper bound is today's day and month with the year plus 100.
            MonthAdapter.CalendarDay maxDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR) + 100,
                    (calendar.get(Calendar.MONTH)), calendar.get(Calendar.DAY_OF_MONTH));
            Utils.showLog("calenderExpiryDate", setCpExpiryDay + "/" + setCpExpiryMonth + "/" + setCpExpiryYear, "", "");
            b_2 cdp = new b_2()
                    .t(new b_2.d_2() {

                        @Override
                        public void onDateSet(b_2 dialog, int year, int monthOfYear, int dayOfMonth) {
                            isCpExpiryDateSet = true;
                            // Zero-padding plus the +1 month shift gives dd/MM/yyyy; for example
                            // day 5 with monthOfYear 2 shows as 05/03/ followed by the year.
                            String dayStr = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
                            String monthStr = (monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1);
                            tvCpExpiryDate.setText(dayStr + "/" + monthStr + "/" + year);
                            // The raw zero-based month is stored so that the next open of the
                            // dialog starts on this same date.
                            setCpExpiryYear = year;
                            setCpExpiryMonth = monthOfYear;
                            setCpExpiryDay = dayOfMonth;

                        }
                    })
                    .u(setCpExpiryYear, setCpExpiryMonth, setCpExpiryDay)
                    .r(minDate, maxDate)
                    .s("Okay")
                    .p("Cancel");

            cdp.show(mActivity.getSupportFragmentManager(), "datepicker");
            cdp.v(R.style.MyCustomBetterPickerTheme);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick
    public void setCpIssueDate() {
        try {
            calendar = Calendar.getInstance();
            InputMethodManager inputManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(tvCpIssueDate.getWindowToken(), 0);
            MonthAdapter.CalendarDay minDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR) - 100,
                    (calendar.get(Calendar.MONTH)), calendar.get(Calendar.DAY_OF_MONTH));

            MonthAdapter.CalendarDay maxDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR),
                    (calendar.get(Calendar.MONTH)), calendar.get(Calendar.DAY_OF_MONTH));
            Utils.showLog("calenderIssueDate", setCpIssueDay + "/" + setCpIssueMonth + "/" + setCpIssueYear, "", "");
            b_2 cdp = new b_2()
                    .t(new b_2.d_2() {

                        @Override
                        public void onDateSet(b_2 dialog, int year, int monthOfYear, int dayOfMonth) {
                            isCpIssueDateSet = true;
                            String dayStr = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
                            String monthStr = (monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1);
                            tvCpIssueDate.setText(dayStr + "/" + monthStr + "/" + year);
                            setCpIssueYear = year;
                            setCpIssueMonth = monthOfYear;
                            setCpIssueDay = dayOfMonth;

                        }
                    })
                    .u(setCpIssueYear, setCpIssueMonth, setCpIssueDay)
                    .r(minDate, maxDate)
                    .s("Okay")
                    .p("Cancel");

            cdp.show(mActivity.getSupportFragmentManager(), "datepicker");
            cdp.v(R.style.MyCustomBetterPickerTheme);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @OnClick
    public void setExpiryDate() {
        try {
            calendar = Calendar.getInstance();
            InputMethodManager inputManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(tvExpiryDate.getWindowToken(), 0);
            MonthAdapter.CalendarDay minDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR),
                    (calendar.get(Calendar.MONTH)), calendar.get(Calendar.DAY_OF_MONTH));


            MonthAdapter.CalendarDay maxDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR) + 100,
                    (calendar.get(Calendar.MONTH)), calendar.get(Calendar.DAY_OF_MONTH));
            Utils.showLog("calenderExpiryDate", setExpiryDay + "/" + setExpiryMonth + "/" + setExpiryYear, "", "");
            b_2 cdp = new b_2()
                    .t(new b_2.d_2() {

                        @Override
                        public void onDateSet(b_2 dialog, int year, int monthOfYear, int dayOfMonth) {
                            isExpiryDateSet = true;
                            String dayStr = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
                            String monthStr = (monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1);
                            tvExpiryDate.setText(dayStr + "/" + monthStr + "/" + year);
                            setExpiryYear = year;
                            setExpiryMonth = monthOfYear;
                            setExpiryDay = dayOfMonth;

                        }
                    })
                    .u(setExpiryYear, setExpiryMonth, setExpiryDay)
                    .r(minDate, maxDate)
                    .s("Okay")
                    .p("Cancel");

            cdp.show(mActivity.getSupportFragmentManager(), "datepicker");
            cdp.v(R.style.MyCustomBetterPickerTheme);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Shows the picked image for the current capture slot, or the size error if it exceeds maxFileSize MB.
    void setImage(Uri mImageUri) {
        // The image is handled only when both the Uri and its path are non-null; otherwise no
        // state changes.
        Utils.showLog("SteptwoAccountCreationFragment", "setImage-> OK");
        if (mImageUri != null && mImageUri.getPath() != null) {
            if (actionType == AccountCaptureType.POA) {
                mFilePOA = new File(mImageUri.getPath());
                // In this branch the file name is recorded only after the size check passes.
                if (Utils.getFileSizeInMB(mFilePOA.length()) < maxFileSize) {
                    pathApplicantPOA = Utility.getImageName(mImageUri.getPath());
                    t.g().j(new File(mImageUri.getPath()))
                            .f(upload_image_address);
                    layout_upload_image_address.setVisibility(View.VISIBLE);

                    // In two-image mode the label names the front side; otherwise it names the
                    // single proof.
                    if (isAddrDoubleImgSelected) {
                        txt_upload_image_address.setText(getResources().getString(R.string.edit_image_address_front));
                    } else {
                        txt_upload_image_address.setText(getResources().getString(R.string.edit_image_address_proof));
                    }
                    tv5mbErr.setVisibility(View.GONE);
                    // The upload button appears at once for a single-image document. In two-image
                    // mode it appears only when the back preview is already visible, so both sides
                    // must be present.
                    if (!isAddrDoubleImgSelected) {
                        tvUploadPOA.setVisibility(View.VISIBLE);
                    } else if (llUploadAddrImgBack.getVisibility() == View.VISIBLE) {
                        tvUploadPOA.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An oversize image clears the slot, so that the null or empty check elsewhere
                    // treats it as not uploaded, and shows the size error.
                    pathApplicantPOA = "";
                    mFilePOA = null;
                    tv5mbErr.setVisibility(View.VISIBLE);
                    layout_upload_image_address.setVisibility(View.GONE);
                }
            } else if (actionType == AccountCaptureType.CPOA) {
                cpFilePOA = new File(mImageUri.getPath());
                // Here the name is recorded before the size check. The else branch resets it to
                // empty when the file is too large.
                cpPathApplicantPOA = Utility.getImageName(mImageUri.getPath());
                if (Utils.getFileSizeInMB(cpFilePOA.length()) < maxFileSize) {
                    t.g().j(new File(mImageUri.getPath()))
                            .f(ivCpAddr);
                    llUploadCpImg.setVisibility(View.VISIBLE);
                    // This label follows the applicant's two-image flag, while the button gate
                    // below follows the second party's flag.
                    if (isAddrDoubleImgSelected) {
                        tvUploadImgCpAddr.setText(getResources().getString(R.string.edit_image_address_front));
                    } else {
                        tvUploadImgCpAddr.setText(getResources().getString(R.string.edit_image_address_proof));
                    }
                    tv5mbCpErr.setVisibility(View.GONE);
                    if (!isCpAddrDoubleImgSelected) {
                        tvUploadCPOA.setVisibility(View.VISIBLE);
                    } else if (llUploadCpAddrImgBack.getVisibility() == View.VISIBLE) {
                        tvUploadCPOA.setVisibility(View.VISIBLE);
                    }
                } else {
                    cpPathApplicantPOA = "";
                    cpFilePOA = null;
                    tv5mbCpErr.setVisibility(View.VISIBLE);
                    llUploadCpImg.setVisibility(View.GONE);
                }
            } else if (actionType == AccountCaptureType.POA_BACK) {
                mFilePOABack = new File(mImageUri.getPath());
                pathApplicantPOABack = Utility.getImageName(mImageUri.getPath());
                if (Utils.getFileSizeInMB(mFilePOABack.length()) < maxFileSize) {
                    t.g().j(new File(mImageUri.getPath()))
                            .f(ivAddrBack);
                    llUploadAddrImgBack.setVisibility(View.VISIBLE);

                    if (isAddrDoubleImgSelected) {
                        tvUploadImgAddrBack.setText(getResources().getString(R.string.edit_image_address_back));
                    } else {
                        tvUploadImgAddrBack.setText(getResources().getString(R.string.edit_image_address_proof));
                    }
                    tv5mbErrBack.setVisibility(View.GONE);
                    // The back side enables upload only when the front preview is already shown,
                    // mirroring the front branch.
                    if (isAddrDoubleImgSelected && layout_upload_image_address.getVisibility() == View.VISIBLE) {
                        tvUploadPOA.setVisibility(View.VISIBLE);
                    }
                } else {
                    pathApplicantPOABack = "";
                    mFilePOABack = null;
                    tv5mbErrBack.setVisibility(View.VISIBLE);
                    llUploadAddrImgBack.setVisibility(View.GONE);
                }
            } else if (actionType == AccountCaptureType.CPOA_BACK) {
                cpFilePOABack = new File(mImageUri.getPath());
                cpPathApplicantPOABack = Utility.getImageName(mImageUri.getPath());
                if (Utils.getFileSizeInMB(cpFilePOABack.length()) < maxFileSize) {
                    t.g().j(new File(mImageUri.getPath()))
                            .f(ivCpAddrBack);
                    // Null checks here guard the back-side views; the else branch still writes to
                    // tvUploadImgCpAddrBack.
                    if (llUploadCpAddrImgBack != null) {
                        llUploadCpAddrImgBack.setVisibility(View.VISIBLE);
                    }

                    if (isAddrDoubleImgSelected && tvUploadImgCpAddrBack != null) {
                        tvUploadImgCpAddrBack.setText(getResources().getString(R.string.edit_image_address_back));
                    } else {
                        tvUploadImgCpAddrBack.setText(getResources().getString(R.string.edit_image_address_proof));
                    }
                    tv5mbCpErrBack.setVisibility(View.GONE);
                    // The second party's upload button needs both their front and back previews.
                    if (isCpAddrDoubleImgSelected && llUploadCpImg.getVisibility() == View.VISIBLE) {
                        tvUploadCPOA.setVisibility(View.VISIBLE);
                    }
                } else {
                    cpPathApplicantPOABack = "";
                    cpFilePOABack = null;
                    tv5mbCpErrBack.setVisibility(View.VISIBLE);
                    llUploadCpAddrImgBack.setVisibility(View.GONE);
                }
            }
        }
    }



    @OnClick
    public void setIssueDate() {
        try {
            calendar = Calendar.getInstance();
            InputMethodManager inputManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(tvIssueDate.getWindowToken(), 0);
            MonthAdapter.CalendarDay minDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR) - 100,
                    (calendar.get(Calendar.MONTH)), calendar.get(Calendar.DAY_OF_MONTH));

            MonthAdapter.CalendarDay maxDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR),
                    (calendar.get(Calendar.MONTH)), calendar.get(Calendar.DAY_OF_MONTH));
            Utils.showLog("calenderIssueDate", setIssueDay + "/" + setIssueMonth + "/" + setIssueYear, "", "");
            b_2 cdp = new b_2()
                    .t(new b_2.d_2() {

                        @Override
                        public void onDateSet(b_2 dialog, int year, int monthOfYear, int dayOfMonth) {
                            isIssueDateSet = true;
                            String dayStr = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
                            String monthStr = (monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1);
                            tvIssueDate.setText(dayStr + "/" + monthStr + "/" + year);
                            setIssueYear = year;
                            setIssueMonth = monthOfYear;
                            setIssueDay = dayOfMonth;

                        }
                    })
                    .u(setIssueYear, setIssueMonth, setIssueDay)
                    .r(minDate, maxDate)
                    .s("Okay")
                    .p("Cancel");

            cdp.show(mActivity.getSupportFragmentManager(), "datepicker");
            cdp.v(R.style.MyCustomBetterPickerTheme);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setKYCSelected(boolean isKYCSelected) {
        // Turning KYC on shows the applicant's address-proof inputs and the back-image section
        // when the document needs two images.
        if (isKYCSelected) {
            this.isKYCSelected = true;
            ll_poa_layout.setVisibility(View.VISIBLE);
            edtDocNo.setVisibility(View.VISIBLE);
            edtFullName.setVisibility(View.VISIBLE);
            llCpoa.setVisibility(View.VISIBLE);
            if (isAddrDoubleImgSelected) {
                showDocBackImage(true);
            } else {
                showDocBackImage(false);
            }
            cvAddrVerify.setVisibility(View.VISIBLE);
            cvCpAddrVerify.setVisibility(View.VISIBLE);

            // A size error is hidden only for slots with no accepted image. A slot that still
            // holds an accepted image keeps its current error visibility.
            if (mFilePOA == null || pathApplicantPOA.isEmpty()) {
                tv5mbErr.setVisibility(View.GONE);
            }

            if (cpFilePOA == null || cpPathApplicantPOA.isEmpty()) {
                tv5mbCpErr.setVisibility(View.GONE);
            }

            if (mFilePOABack == null || pathApplicantPOABack.isEmpty()) {
                tv5mbErrBack.setVisibility(View.GONE);
            }

            if (cpFilePOABack == null || cpPathApplicantPOABack.isEmpty()) {
                tv5mbCpErrBack.setVisibility(View.GONE);
            }
            // The second party's header, divider and back-image root are hidden even in KYC mode,
            // and the CPOA flag is reset.
            isCurrentActionCPOA = false;
            vwPoaCpoaDivider.setVisibility(View.GONE);
            tvCpoaHeader.setVisibility(View.GONE);
            llCpoaRt.setVisibility(View.GONE);
            llUploadCpAddrBackRoot.setVisibility(View.GONE);
        } else {
            this.isKYCSelected = false;
            ll_poa_layout.setVisibility(View.GONE);
            tvDistrict.setVisibility(View.GONE);
            ll_issue_date.setVisibility(View.GONE);
            ll_expiry_date.setVisibility(View.GONE);
            cvAddrVerify.setVisibility(View.GONE);
            edtDocNo.setVisibility(View.GONE);
            edtFullName.setVisibility(View.GONE);
            llCpoa.setVisibility(View.GONE);
            llUploadAddrBackRoot.setVisibility(View.GONE);
            llUploadCpAddrBackRoot.setVisibility(View.GONE);
            cvAddrVerify.setVisibility(View.GONE);
            cvCpAddrVerify.setVisibility(View.GONE);
        }
    }

    @BindView
    CardView cvCpAddrVerify;

    @BindView
    LinearLayout llCpoaRt;

    @BindView
    LinearLayout ll_expiry_date;

    @BindView
    LinearLayout ll_issue_date;

    @BindView
    CardView cvAddrVerify;

    @BindView
    CustomRobotoLightTextInputEditText edtDocNo;

    @BindView
    CustomRobotoLightTextInputEditText edtFullName;

    @BindView
    CustomRobotoRegularTextView tvExpiryDate;

    @BindView
    CustomRobotoRegularTextView tvIssueDate;

    @BindView
    CustomRobotoRegularTextView tvCpIssueDate;

    @BindView
    CustomRobotoRegularTextView tvCpExpiryDate;



    @BindView
    CustomRobotoRegularTextView tvUploadPOA;

    @BindView
    CustomRobotoRegularTextView tvUploadCPOA;
    @BindView
    LinearLayout llCpoa;

    @BindView
    CustomRobotoRegularTextView tvUploadImgAddrBack;

    @BindView
    CustomRobotoRegularTextView tvUploadImgCpAddrBack;

    @BindView
    LinearLayout llUploadAddrBackRoot;

    @BindView
    LinearLayout llUploadAddrImgBack;

    @BindView
    LinearLayout llUploadCpAddrBackRoot;

    @BindView
    LinearLayout llUploadCpAddrImgBack;

    @BindView
    ImageView ivAddrBack;

    @BindView
    ImageView ivCpAddrBack;

    @BindView
    CustomRobotoRegularTextView tv5mbErrBack;

    @BindView
    CustomRobotoRegularTextView tv5mbCpErrBack;

    @BindView
    ImageView ivCpAddr;

    @BindView
    CustomRobotoRegularTextView tvUploadImgCpAddr;

    @BindView
    LinearLayout llUploadCpImg;
    @BindView
    CustomRobotoRegularAutoCompleteTextview tvDistrict;
    @BindView
    View vwPoaCpoaDivider;

    @BindView
    CustomRobotoRegularTextView tvCpoaHeader;

}
