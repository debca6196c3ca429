package com.ralvodex.production.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.d_2;
import androidx.core.content.a;

import butterknife.BindView;
import com.ralvodex.production.adapter.CityAddressListAdapter;
import com.ralvodex.production.adapter.CityListAdapter;
import com.ralvodex.production.adapter.CountryListAdapter;
import com.ralvodex.production.adapter.StateListAdapter;
import com.ralvodex.production.customview.CustomRobotoLightTextInputEditText;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.Country;
import com.ralvodex.production.util.Utils;
import com.rey.material.widget.Spinner;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

public class KYCStepTwoFragment extends ValidationBaseFragment {

    @BindView
    public LinearLayout layout_upload_image_address;

    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_country, edt_state, edt_city;

    @BindView
    public CustomRobotoRegularTextView tv5mbErr;

    @BindView
    public ScrollView scroll_view;

    @BindView
    CustomRobotoLightTextInputEditText edtCpAddress1, edtCpAddress2, edtCpAddress3, edtCpPincode, edtCpFullName, edtCpDocNo;
    @BindView
    CustomRobotoRegularAutoCompleteTextview tvCpCountry, tvCpState, tvCpCity, tvCpDistrict;
    @BindView
    CustomRobotoRegularTextView tvUploadCPOA;
    @BindView
    CustomRobotoRegularTextView edtCpAddrDob, tvCpIssueDate, tvCpExpiryDate;
    @BindView
    Spinner spCpAddrDocType;

    @BindView
    LinearLayout llCPOADetails;
    private final CharSequence[] check;
    private ArrayList<Country> countryArrayList, countryCpArrayList;
    public AccountCaptureType actionType;
    DatabaseManager databaseManager;
    private CityListAdapter cityListAdapter;
    private StateListAdapter stateListAdapter, stateListCpAdapter;
    private CityAddressListAdapter cityAddressListAdapter, cityCpAddressListAdapter;
    private Uri imageUri, cpImageUri, imageUriBack, cpImageUriBack;
    File cpFilePOA, cpFilePOABack;

    public enum AccountCaptureType {
        POA, CPOA, POA_BACK, CPOA_BACK
    }

    /**
     * Asks for the camera permission first if it is missing; this call then returns without
     * launching, so the user has to trigger capture again after granting.
     */
    private void openCamera() {
        if (a.a(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissionCamera();
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Launches only when some app can handle the capture intent; otherwise nothing
            // happens.
            if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                // Each capture type gets its own output Uri field so front and back images of the
                // applicant and the contact person do not overwrite each other's reference.
                if (actionType == AccountCaptureType.POA) {
                    imageUri = getOutputMediaFileUri(1, "Poa_Image");
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                } else if (actionType == AccountCaptureType.CPOA) {
                    cpImageUri = getOutputMediaFileUri(1, "CPoa_Image");
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, cpImageUri);
                } else if (actionType == AccountCaptureType.POA_BACK) {
                    imageUriBack = getOutputMediaFileUri(1, "Poa_Image_Back");
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriBack);
                } else if (actionType == AccountCaptureType.CPOA_BACK) {
                    cpImageUriBack = getOutputMediaFileUri(1, "CPoa_Image_Back");
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, cpImageUriBack);
                }
                // Request code 1 marks a camera result; the gallery uses 2, so a result handler
                // can tell them apart.
                startActivityForResult(intent, 1);
            }
        }
    }

    /**
     * Rotates the bitmap to match the EXIF orientation stored in the file at imagePath.
     * Orientations other than 90, 180 and 270 return the bitmap unchanged; a failure to read the
     * EXIF data returns null, so callers must handle a null result.
     */
    private Bitmap orientationCorrection(Bitmap bitmap, String imagePath) {
        ExifInterface ei;
        try {
            ei = new ExifInterface(imagePath);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            switch (orientation) {

                case ExifInterface.ORIENTATION_ROTATE_90:
                    bitmap = rotateImage(bitmap, 90);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    bitmap = rotateImage(bitmap, 180);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    bitmap = rotateImage(bitmap, 270);
                    break;

            }

        } catch (IOException e) {
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }

    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Started on the activity rather than the fragment, so the result with request code 2 is
        // delivered to the activity's result handler.
        mActivity.startActivityForResult(intent, 2);
    }

    private void requestPermissionCamera() {
        if (androidx.core.app.a.t(mActivity, Manifest.permission.CAMERA)) {
            // Request code 10 identifies the camera permission result; both branches make the same
            // request.
            androidx.core.app.a.q(mActivity, new String[]{Manifest.permission.CAMERA}, 10);
        } else {
            androidx.core.app.a.q(mActivity, new String[]{Manifest.permission.CAMERA}, 10);
        }
    }

    private void requestStoragePermission() {
        if (androidx.core.app.a.t(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Request code 0 identifies the storage permission result; both branches make the same
            // request.
            androidx.core.app.a.q(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        } else {
            androidx.core.app.a.q(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }
    }

    private void selectImage() {
        Utils.showLog("KYCStepTwoFragment", "selectImage");
        if (actionType == AccountCaptureType.POA || actionType == AccountCaptureType.CPOA
                || actionType == AccountCaptureType.POA_BACK || actionType == AccountCaptureType.CPOA_BACK) {
            d_2.a builder = new d_2.a(mActivity);
            builder.o("Add Photo!");
            builder.g(check, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {

                    // Options are matched by their label text, so these strings must stay
                    // identical to the entries in check.
                    if (check[item].equals("Take Photo")) {
                        openCamera();
                        dialog.dismiss();
                    } else if (check[item].equals("Choose from Gallery")) {
                        // The dialog is not dismissed here, unlike the camera and cancel branches.
                        openGallery();
                    } else if (check[item].equals("Cancel")) {
                        dialog.dismiss();
                    }
                }
            });
            builder.p();
        }
    }

    private void scrollDown() {
        // Posted so the scroll runs after pending layout passes and reaches the true bottom of the
        // content.
        scroll_view.post(new Runnable() {
            @Override
            public void run() {
                scroll_view.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Clears every contact-person address field and drops both contact-person image files and
     * Uris, so no earlier capture or entry is kept when the address is marked as different.
     */
    private void setCPAddrWhenPOANotSame() {
        cpFilePOA = null;
        cpImageUri = null;
        cpFilePOABack = null;
        cpImageUriBack = null;
        tvUploadCPOA.setVisibility(View.VISIBLE);
        llCPOADetails.setVisibility(View.GONE);
        tvCpState.setText("");
        tvCpCity.setText("");
        edtCpPincode.setText("");
        edtCpAddress1.setText("");
        edtCpAddress2.setText("");
        edtCpAddress3.setText("");
        tvCpDistrict.setText("");
        edtCpFullName.setText("");
        edtCpDocNo.setText("");
        edtCpAddrDob.setText("");
        tvCpIssueDate.setText("");
        tvCpExpiryDate.setText("");
        spCpAddrDocType.setSelection(0);
        tv5mbErr.setVisibility(View.VISIBLE);
        layout_upload_image_address.setVisibility(View.GONE);
    }

    private void resetValuesBirthCity(int countryid) {
        Cursor cursor = databaseManager.readCityfromDb(null, countryid);
        cityListAdapter = new CityListAdapter(mActivity , cursor , countryid);
    }

    private void resetValueAddressState(int countryid) {
        Cursor readStateCursor = databaseManager.readStatefromDb(null, countryid);
        stateListAdapter = new StateListAdapter(mActivity, readStateCursor , countryid);
        if(edt_state != null)
            edt_state.setAdapter(stateListAdapter);
    }

    private void resetValueAddressCity(int countryid, int stateid) {
        Cursor readStateCursor = databaseManager.readCityAccordingToStateCodefromDb(null, countryid, stateid);
        cityAddressListAdapter = new CityAddressListAdapter(mActivity, readStateCursor , countryid, stateid);
        if(edt_city != null)
            edt_city.setAdapter(cityAddressListAdapter);
    }

    private void resetValueCPAddressState(int countryid) {
        Cursor readStateCursor = databaseManager.readStatefromDb(null, countryid);
        stateListCpAdapter = new StateListAdapter(mActivity, readStateCursor , countryid);
        if(tvCpState != null)
            tvCpState.setAdapter(stateListCpAdapter);
    }

    private void resetValueCPAddressCity(int countryid, int stateid) {
        Cursor readStateCursor = databaseManager.readCityAccordingToStateCodefromDb(null, countryid, stateid);
        cityCpAddressListAdapter = new CityAddressListAdapter(mActivity, readStateCursor , countryid, stateid);
        if(tvCpCity != null)
            tvCpCity.setAdapter(cityCpAddressListAdapter);
    }

    private Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // The filter flag smooths the rotated pixels; for 90 and 270 degrees the result has width
        // and height swapped, e.g. 4000x3000 becomes 3000x4000.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Decodes the file behind the Uri, scales it to width by height and writes it back over the
     * same path as JPEG at quality 100. Returns that path, or null when either dimension is not
     * positive, decoding or resizing yields nothing, the Uri has no path, or writing fails.
     */
    private String resizeAndSave(Uri originalUri, int width, int height) {
        Bitmap bitmap = null;
        try {
            // Uri -> Bitmap
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Keeps BitmapFactory from applying density scaling, so the decoded size is the file's
            // own pixel size before the explicit resize.
            options.inScaled = false;
            // A null Uri throws here and is caught below, leaving the bitmap null.
            bitmap = BitmapFactory.decodeFile(originalUri.getPath(), options);
        } catch(NullPointerException e) {
            e.printStackTrace();
        }
        // Resize bitmap
        if (width > 0 && height > 0) {
            bitmap = BITMAP_RESIZER(bitmap, width, height);
            if (bitmap != null) {
                try {
                    String originalPath = originalUri != null ? originalUri.getPath() : null;
                    if (originalPath == null) {
                        return null;
                    }
                    // Overwrite original file
                    FileOutputStream fileOutputStream = new FileOutputStream(new File(originalPath));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    return originalPath;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return null;
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }
        return null;
    }

    private void _lambda$setUpAutoCompleteTextView$1(CountryListAdapter countryListAdapter, AdapterView<?> adapterView, View view, int position, long id) {
        // The adapter item is a Cursor positioned on the chosen row; it is closed at the end,
        // after all columns are read.
        final Cursor countryCursor = (Cursor) countryListAdapter.getItem(position);
        edt_country.setText(countryCursor.getString(countryCursor.getColumnIndex("Country")));
        edt_country.setSelection(Objects.requireNonNull(edt_country.getText()).toString().length());

        int country_id = countryCursor.getInt(countryCursor.getColumnIndex("Country_Id"));
        // Changing the country rebuilds the state list and blanks state and city, since those
        // belonged to the old country.
        resetValueAddressState(country_id);
        if (edt_state != null)
            edt_state.setText("");
        if (edt_city != null)
            edt_city.setText("");
        countryCursor.close();
    }

    private void _lambda$setUpAutoCompleteTextView$2(View view, boolean hasFocus) {
        if (!hasFocus) {
            try {
                // On leaving the field, a typed country name is replaced by the stored spelling
                // and its states are loaded only when the lookup finds a row; otherwise the text
                // stays as typed.
                Cursor mCursor = databaseManager.readManualTypeCountryfromDb(Objects.requireNonNull(edt_country.getText()).toString());
                if (!mCursor.isClosed()) {
                    if (mCursor.getCount() > 0) {
                        edt_country.setText(mCursor.getString(mCursor.getColumnIndex("Country")));
                        edt_country.setSelection(Objects.requireNonNull(edt_country.getText()).toString().length());
                        resetValueAddressState(mCursor.getInt(mCursor.getColumnIndex("Country_Id")));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void _lambda$setUpAutoCompleteTextView$3(AdapterView<?> adapterView, View view, int position, long id) {
        final Cursor stateCursor = (Cursor) stateListAdapter.getItem(position);
        String stateName = stateCursor.getString(stateCursor.getColumnIndex("State_Name"));
        edt_state.setText(stateName);
        // The state code is kept in the view's tag, separate from the displayed name.
        edt_state.setTag(stateCursor.getString(stateCursor.getColumnIndex("State_Code")));
        edt_state.setSelection(stateName.trim().length());
        // The country id is found by a case-insensitive name match against the loaded list; with
        // no match, the city list is not rebuilt.
        for (int i = 0; i < countryArrayList.size(); i++) {
            if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(Objects.requireNonNull(edt_country.getText()).toString())) {
                resetValueAddressCity(countryArrayList.get(i).getCountryId(), stateCursor.getInt(stateCursor.getColumnIndex("State_Id")));
                break;
            }
        }
        stateCursor.close();
    }

    private void _lambda$setUpAutoCompleteTextView$4(View view, boolean hasFocus) {
        if (!hasFocus) {
            try {
                for (int i = 0; i < countryArrayList.size(); i++) {
                    // This size check sits inside the loop, so it is always true once the loop
                    // body runs; an empty list skips the loop entirely and leaves the city list
                    // unchanged.
                    if (countryArrayList.size() > 0) {
                        if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(Objects.requireNonNull(edt_country.getText()).toString())) {
                            if (!TextUtils.isEmpty(Objects.requireNonNull(edt_state.getText()).toString())) {
                                // The lookup is keyed by the typed state text and the matched
                                // country id; only a non-empty result replaces the text with the
                                // stored State_Name and loads that state's cities.
                                Cursor mCursor = databaseManager.readManualTypeCityfromDb(Objects.requireNonNull(edt_state.getText()).toString(), countryArrayList.get(i).getCountryId());
                                if (!mCursor.isClosed()) {
                                    if (mCursor.getCount() > 0) {
                                        edt_state.setText(mCursor.getString(mCursor.getColumnIndex("State_Name")));
                                        resetValueAddressCity(countryArrayList.get(i).getCountryId(), mCursor.getInt(mCursor.getColumnIndex("State_Id")));
                                        return;
                                    }
                                }
                            }
                            // Matching country without a known state: leave the city list as it is
                            continue;
                        }
                    }
                    // Runs for every country whose name does not match the typed one, so the city
                    // adapter is rebuilt once per non-matching entry until a match with a known
                    // state returns early; the last rebuild wins.
                    resetValueAddressCity(countryArrayList.get(i).getCountryId(), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void _lambda$setUpAutoCompleteTextView$5(AdapterView<?> adapterView, View view, int position, long id) {
        final Cursor stateCursor = (Cursor) stateListCpAdapter.getItem(position);
        String stateName = stateCursor.getString(stateCursor.getColumnIndex("State_Name"));
        tvCpState.setText(stateName);
        tvCpState.setTag(stateCursor.getString(stateCursor.getColumnIndex("State_Code")));
        tvCpState.setSelection(stateName.trim().length());
        // Same lookup as for the applicant address, but against the contact-person country list
        // and field.
        for (int i = 0; i < countryCpArrayList.size(); i++) {
            if (countryCpArrayList.get(i).getCountryName().equalsIgnoreCase(Objects.requireNonNull(tvCpCountry.getText()).toString())) {
                resetValueCPAddressCity(countryCpArrayList.get(i).getCountryId(), stateCursor.getInt(stateCursor.getColumnIndex("State_Id")));
                break;
            }
        }
        stateCursor.close();
    }

    private void _lambda$setUpAutoCompleteTextView$6(View view, boolean hasFocus) {
        if (!hasFocus) {
            try {
                for (int i = 0; i < countryCpArrayList.size(); i++) {
                    // This size check sits inside the loop, so it is always true once the loop
                    // body runs; an empty list skips the loop entirely.
                    if (countryCpArrayList.size() > 0) {
                        if (countryCpArrayList.get(i).getCountryName().equalsIgnoreCase(Objects.requireNonNull(tvCpCountry.getText()).toString())) {
                            if (!TextUtils.isEmpty(Objects.requireNonNull(tvCpState.getText()).toString())) {
                                // The typed contact-person state is replaced by its stored name
                                // and its cities loaded only when the lookup returns rows.
                                Cursor mCursor = databaseManager.readManualTypeCityfromDb(Objects.requireNonNull(tvCpState.getText()).toString(), countryCpArrayList.get(i).getCountryId());
                                if (!mCursor.isClosed()) {
                                    if (mCursor.getCount() > 0) {
                                        tvCpState.setText(mCursor.getString(mCursor.getColumnIndex("State_Name")));
                                        resetValueCPAddressCity(countryCpArrayList.get(i).getCountryId(), mCursor.getInt(mCursor.getColumnIndex("State_Id")));
                                        return;
                                    }
                                }
                            }
                            // Matching country without a known state: leave the city list as it is
                            continue;
                        }
                    }
                    // Runs for every non-matching country in the contact-person list, rebuilding
                    // the contact-person city adapter each time until a matching country with a
                    // known state returns early.
                    resetValueCPAddressCity(countryCpArrayList.get(i).getCountryId(), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void _lambda$setUpAutoCompleteTextView$7(AdapterView<?> adapterView, View view, int position, long id) {
        final Cursor cursor1 = (Cursor) cityAddressListAdapter.getItem(position);
        edt_city.setText(cursor1.getString(cursor1.getColumnIndex("city_name")));
        edt_city.setSelection(Objects.requireNonNull(edt_city.getText()).toString().length());
        cursor1.close();
    }

    private void _lambda$setUpAutoCompleteTextView$8(AdapterView<?> adapterView, View view, int position, long id) {
        final Cursor cursor1 = (Cursor) cityCpAddressListAdapter.getItem(position);
        tvCpCity.setText(cursor1.getString(cursor1.getColumnIndex("city_name")));
        tvCpCity.setSelection(Objects.requireNonNull(tvCpCity.getText()).toString().length());
        cursor1.close();
    }

}
