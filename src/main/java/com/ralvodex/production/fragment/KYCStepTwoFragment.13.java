package com.ralvodex.production.fragment;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoLightTextInputEditText;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.model.ClientHoldingType;
import com.ralvodex.production.model.IamPepFlag;
import com.ralvodex.production.util.Utility;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Address step of the KYC flow; validationCheck gates moving on, validationCheckForDraft lets a
 * draft save with nothing filled.
 */
public class KYCStepTwoFragment extends ValidationBaseFragment {

    @BindView
    public CustomRobotoLightTextInputEditText
            edt_addres_1;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview
            edt_place_residential_country,
            edt_country,
            edt_state,
            edt_city;
    @BindView
    public CustomRobotoLightTextInputEditText
            edt_pincode;

    String geoLocationData = "";

    String tax_status = "";
    private IamPepFlag iamPepFlag;
    private IamPepFlag
            iamPepFlag_applicant2;

    private ClientHoldingType clientHoldingType;

    @Override
    public boolean validationCheck() {

        // A blank residential country passes at once unless tax_status is "03", so every later
        // check is skipped for other tax statuses; a hidden or unbound field falls through to the
        // address checks.
        if (edt_place_residential_country != null &&
                edt_place_residential_country.getVisibility() == View.VISIBLE &&
                TextUtils.isEmpty(edt_place_residential_country.getText().toString())
        ) {
            // Because this branch never reaches the final return true, a blank residential country
            // with status "03" makes the method return false after the dialog.
            if (!tax_status.equalsIgnoreCase("03")) {
                return true;
            } else {
                edt_place_residential_country.requestFocus();
                Utility.showDialogValidation(mActivity, mActivity.getString(
                        R.string.enter_residential_country));
            }
        } else if (
                TextUtils.isEmpty(edt_country.getText().toString())) {
            edt_country.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(
                    R.string.country));
        } else if (!checkAddressCountry(edt_country.getText().toString())) {
            edt_country.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(
                    R.string.country));
        } else if (TextUtils.isEmpty(edt_state.getText().toString())) {
            edt_state.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(
                    R.string.state));
        } else if (!checkAddressState(edt_state.getText().toString())) {
            edt_state.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(
                    R.string.state));
        } else if (TextUtils.isEmpty(edt_city.getText().toString())) {
            edt_city.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(
                    R.string.city));
        } else if (TextUtils.isEmpty(edt_pincode.getText().toString())) {
            edt_pincode.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(
                    R.string.pincode));
        } else if (edt_pincode.getText().toString().length() < 6) {
            edt_pincode.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(
                    R.string.pincode));
        } else if (edt_pincode.getText().toString().length() == 6 &&
                !Utility.isValidIndianPinCode(edt_pincode.getText().toString().trim())) {
            edt_pincode.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(
                    R.string.pincode));
        } else if (TextUtils.isEmpty(edt_addres_1.getText().toString())) {
            edt_addres_1.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(
                    R.string.client_address));
        } else if (clientHoldingType.getCode() == null || clientHoldingType.getCode().equalsIgnoreCase("-1")) {
            Utility.showDialogValidation(mActivity, mActivity.getString(
                    R.string.holding_type));
        } else {

            // Joint ("JO") and "AS" holdings check the second applicant's flag; any other code
            // checks the first applicant's flag.
            if (clientHoldingType.getCode().equalsIgnoreCase("JO") ||
                    clientHoldingType.getCode().equalsIgnoreCase("AS")) {
                // An id of -1 or null means no flag was picked; the same dialog shows whichever
                // applicant is missing.
                if (iamPepFlag_applicant2.getId() == null || iamPepFlag_applicant2.getId() == -1) {
                    Utility.showDialogValidation(mActivity, mActivity.getString(
                            R.string.iam));
                } else {
                    return true;
                }
            } else {
                if ((iamPepFlag.getId() == null || iamPepFlag.getId() == -1)) {
                    Utility.showDialogValidation(mActivity, mActivity.getString(
                            R.string.iam));
                } else {
                    return true;
                }
            }
        }

        // Each failed check shows one dialog and ends here, so only the first problem found is
        // reported.
        return false;
    }

    @Override
    public boolean validationCheckForDraft() {
        return true;
    }

    boolean isClickUpload;

    /**
     * Fetches one line of text from a URL off the main thread and hands it back on the main
     * thread.
     */
    public class GetGeoLocation {
        /**
         * A single worker thread runs fetches one at a time, in the order they were requested.
         */
        private final Executor executor = Executors.newSingleThreadExecutor();
        private final Handler handler = new Handler(Looper.getMainLooper());

        public void executeAsync(String url) {
            executor.execute(() -> {

                // On any failure the result stays "", and that empty string is still posted and
                // stored.
                String jsonString = "";
                try {

                    URL url1 = new URL(url);
                    URLConnection urlConnection;

                    urlConnection = url1.openConnection();
                    InputStream in = urlConnection.getInputStream();

                    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                    // Only the first line of the response is read; a multi-line body is cut short.
                    jsonString = reader.readLine();

                } catch (Exception e) {
                    e.printStackTrace();
                }

                final String geoLocation = jsonString;

                // Deliver the result on the main thread
                handler.post(() -> {

                    try {
                        // Written on the main thread only, so UI code reads it without a data
                        // race.
                        geoLocationData = geoLocation;
                        // When the user has already asked to upload, the upload resumes as soon as
                        // the location arrives, even if the fetch failed.
                        if (isClickUpload) {
                            hideProgressDialog();
                            addressUpload();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                });
            });
        }
    }

    public enum AccountCaptureType {
        POA,
        CPOA,
        POA_BACK,
        CPOA_BACK
    }

    public enum PanStatus {
        APP_TWO,
        APP_THREE;
    }

    private enum ApiAction {
        GET_EKYC_DOCS,
        UPLOAD_DOCS,
        UPDATE_POA,
        GEO_LOCATION
    }
}
