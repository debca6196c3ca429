package com.ralvodex.production.fragment;

import android.database.Cursor;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import butterknife.BindView;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.KYCActivity;
import com.ralvodex.production.adapter.CityAddressListAdapter;
import com.ralvodex.production.adapter.CityListAdapter;
import com.ralvodex.production.adapter.CountryListAdapter;
import com.ralvodex.production.adapter.StateListAdapter;
import com.ralvodex.production.customview.CustomRobotoLightTextInputEditText;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.CheckApplicantStatus;
import com.ralvodex.production.model.EKYCDocumentResponse;
import com.ralvodex.production.model.POADocUploadResult;
import com.ralvodex.production.model.State;
import com.ralvodex.production.util.Utility;

public class KYCStepTwoFragment extends ValidationBaseFragment {
    @BindView
    LinearLayout llUploadCpAddrBackRoot;
    @BindView
    CustomRobotoRegularTextView tvUploadImgCpAddr;
    @BindView
    CustomRobotoRegularTextView tvUploadImgCpAddrBack;

    @BindView
    CustomRobotoRegularAutoCompleteTextview tvDistrict;

    @BindView
    CustomRobotoRegularTextView tvIssueDate;
    @BindView
    CustomRobotoRegularTextView tvExpiryDate;

    private POADocUploadResult poaDocUploadResult;
    @BindView
    LinearLayout ll_expiry_date;
    @BindView
    LinearLayout ll_issue_date;

    @BindView
    public CustomRobotoLightTextInputEditText edt_addres_1;

    @BindView
    public CustomRobotoLightTextInputEditText edt_addres_2;
    @BindView
    public CustomRobotoLightTextInputEditText edt_addres_3;
    @BindView
    public CustomRobotoLightTextInputEditText edt_pincode;

    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_state;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_city;

    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_place_residential_country;
    @BindView
    CustomRobotoLightTextInputEditText edtFullName, edtDocNo;
    @BindView
    CustomRobotoRegularTextView edtAddrDob, tvAddrDobDiff;
    @BindView
    LinearLayout ll_addr_Dob;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_country;
    private EKYCDocumentResponse.DataObject docNoAddrSelected;

    private CityAddressListAdapter cityAddressListAdapter, cityCpAddressListAdapter;

    private CityListAdapter cityListAdapter;
    private StateListAdapter stateListAdapter, stateListCpAdapter;
    DatabaseManager databaseManager;
    /**
     * These stay 0 until a differing, well-formed POA date of birth is parsed.
     */
    private int setYear = 0, setMonth = 0, setDay = 0;
    /**
     * These are filled only for document ids 2 and 4, and only when the matching date string is
     * present.
     */
    private int setIssueYear, setIssueMonth, setIssueDay, setExpiryYear, setExpiryMonth, setExpiryDay;

    @BindView
    CustomRobotoRegularAutoCompleteTextview tvCpState;
    @BindView
    CustomRobotoRegularAutoCompleteTextview tvCpCity;
    String poaCountry;
    String poaGender;
    String poaPlaceOfBirth;
    String poaPlaceOfIssue;
    private CheckApplicantStatus checkApplicantStatus;


    /**
     * Fills the address form from the parsed proof-of-address result. It needs poaDocUploadResult,
     * its split address and docNoAddrSelected to be set before it is called. Fields whose parsed
     * value is null keep whatever text they already had.
     */
    private void setPOAValues() {

        // The gender is written straight onto the activity's client record, not only into this
        // form.
        if (poaDocUploadResult.getGender() != null) {
            ((KYCActivity) mActivity).kycCompleteClient.setGender(poaDocUploadResult.getGender());
        }
        if (poaDocUploadResult.getName() != null) {
            edtFullName.setText(poaDocUploadResult.getName());

        }

        if (poaDocUploadResult.getSplitAddress().getState() != null) {
            List<State> list = databaseManager.getStateList(106);
            for (State state : list) {
                // The match uses the state code against the first element of the parsed state
                // list. The loop does not stop at a hit, so if several rows share the code, the
                // last one sets the text and the tag.
                if (state.getStateCode().equals(poaDocUploadResult.getSplitAddress().getState().get(0))) {
                    edt_state.setText(state.getStateName());
                    // The tag keeps the state code beside the displayed name, so later lookups can
                    // use the code rather than the visible text.
                    edt_state.setTag(state.getStateCode());
                }
            }
        }
        poaCountry = (String) poaDocUploadResult.getSplitAddress().getCountry().get(2);
        poaGender = poaDocUploadResult.getGender();
        poaPlaceOfBirth = poaDocUploadResult.getPlaceOfBirth();
        poaPlaceOfIssue = poaDocUploadResult.getPlaceOfIssue();
        if (poaDocUploadResult.getSplitAddress().getDistrict() != null) {
            tvDistrict.setText((CharSequence) poaDocUploadResult.getSplitAddress().getDistrict().get(0));
        }
        if (poaDocUploadResult.getSplitAddress().getCity() != null) {
            edt_city.setText((CharSequence) poaDocUploadResult.getSplitAddress().getCity().get(0));
        }
        if (poaDocUploadResult.getPincode() != null) {
            edt_pincode.setText(poaDocUploadResult.getPincode());
        }

        if (poaDocUploadResult.getSplitAddress().getAddressLine() != null) {
            // The first two comma pieces fill lines 1 and 2, and every remaining piece is rejoined
            // into line 3, so no part of a long address is lost. A string with no comma gives one
            // piece, which goes to line 1 only.
            String[] address = poaDocUploadResult.getSplitAddress().getAddressLine().split(",");

            if (address.length > 2) {
                edt_addres_1.setText(address[0]);
                edt_addres_2.setText(address[1]);

                String lastLine = "";

                for (int i = 2; i < address.length; i++) {
                    lastLine = lastLine + "," + address[i];
                }
                // Each loop pass prepends a comma, so lastLine always starts with one, and
                // substring(1) drops it. For "A,B,C,D", lastLine is ",C,D" and the third line gets
                // "C,D".
                String addr2str = lastLine.substring(1);
                edt_addres_3.setText(addr2str);
            } else if (address.length == 2) {
                edt_addres_1.setText(address[0]);
                edt_addres_2.setText(address[1]);
            } else {
                edt_addres_1.setText(address[0]);
            }
        }

        //Set Dob Address
        if (poaDocUploadResult.getdOB() != null && !poaDocUploadResult.getdOB().isEmpty()) {
            String dob = ((KYCActivity) mActivity).kycCompleteClient.getDob(); //Client Dob
            String dobPOA = poaDocUploadResult.getdOB(); //POA Dob
            if (Utility.isDateFormat(dobPOA)) {
                // The document DOB row is shown only when the parsed date is well-formed and
                // differs from the client's DOB. In every other branch the row and the warning are
                // hidden. setDay, setMonth and setYear change only on this path.
                if (!dobPOA.equals(dob)) {
                    ll_addr_Dob.setVisibility(View.VISIBLE);
                    edtAddrDob.setText(poaDocUploadResult.getdOB());
                    tvAddrDobDiff.setVisibility(View.VISIBLE);
                    tvAddrDobDiff.setText(mActivity.getString(R.string.dob_differ));
                    //Set Date on Calendar
                    if (poaDocUploadResult.getdOB() != null && !poaDocUploadResult.getdOB().equals("")) {
                        String part1[] = poaDocUploadResult.getdOB().split("/");
                        if (part1[0] != null && !part1[0].equals("")) {
                            setDay = Integer.parseInt(part1[0]);
                        }
                        if (part1[1] != null && !part1[1].equals("")) {
                            // The month is stored zero-based, as a calendar date picker expects.
                            // The date is split on "/" as day/month/year, so "15/08/1990" gives
                            // day 15, month 7 and year 1990. The same rule applies to the issue
                            // and expiry dates below.
                            setMonth = Integer.parseInt(part1[1]) - 1;
                        }
                        if (part1[2] != null && !part1[2].equals("")) {
                            setYear = Integer.parseInt(part1[2]);
                        }
                    }
                } else {
                    ll_addr_Dob.setVisibility(View.GONE);
                    tvAddrDobDiff.setVisibility(View.GONE);
                }

            } else {
                ll_addr_Dob.setVisibility(View.GONE);
                tvAddrDobDiff.setVisibility(View.GONE);
            }


        } else {
            ll_addr_Dob.setVisibility(View.GONE);
            tvAddrDobDiff.setVisibility(View.GONE);
        }

        // The selected document id decides which parsed number fills edtDocNo and whether the
        // issue and expiry rows appear. Ids 2 and 4 show both date rows, ids 1 and 3 hide them,
        // and any other id changes neither.
        if (docNoAddrSelected.getId() == 1) {  //For Aadhar

            if (poaDocUploadResult.getUid() != null) {
                edtDocNo.setText(poaDocUploadResult.getUid());
            }
            ll_issue_date.setVisibility(View.GONE);
            ll_expiry_date.setVisibility(View.GONE);
        } else if (docNoAddrSelected.getId() == 2) {   //For Passport

            if (poaDocUploadResult.getPassportNumber() != null) {
                edtDocNo.setText(poaDocUploadResult.getPassportNumber());
            }
            ll_issue_date.setVisibility(View.VISIBLE);
            ll_expiry_date.setVisibility(View.VISIBLE);

            // The date text is shown whenever it is non-null. The day, month and year fields are
            // parsed from it only when it is also non-empty.
            if (poaDocUploadResult.getIssueDate() != null) {

                tvIssueDate.setText(poaDocUploadResult.getIssueDate());

                //Set Date on Calendar
                if (poaDocUploadResult.getIssueDate() != null && !poaDocUploadResult.getIssueDate().equals("")) {
                    String part1[] = poaDocUploadResult.getIssueDate().split("/");
                    if (part1[0] != null && !part1[0].equals("")) {
                        setIssueDay = Integer.parseInt(part1[0]);
                    }
                    if (part1[1] != null && !part1[1].equals("")) {
                        setIssueMonth = Integer.parseInt(part1[1]) - 1;
                    }
                    if (part1[2] != null && !part1[2].equals("")) {
                        setIssueYear = Integer.parseInt(part1[2]);
                    }
                }
            }

            if (poaDocUploadResult.getExpiryDate() != null) {

                tvExpiryDate.setText(poaDocUploadResult.getExpiryDate());

                //Set Date on Calendar
                if (poaDocUploadResult.getExpiryDate() != null && !poaDocUploadResult.getExpiryDate().equals("")) {
                    String part1[] = poaDocUploadResult.getExpiryDate().split("/");
                    if (part1[0] != null && !part1[0].equals("")) {
                        setExpiryDay = Integer.parseInt(part1[0]);
                    }
                    if (part1[1] != null && !part1[1].equals("")) {
                        setExpiryMonth = Integer.parseInt(part1[1]) - 1;
                    }
                    if (part1[2] != null && !part1[2].equals("")) {
                        setExpiryYear = Integer.parseInt(part1[2]);
                    }
                }
            }

        } else if (docNoAddrSelected.getId() == 3) {   //For Voter ID
            if (poaDocUploadResult.getEpicNumber() != null) {
                edtDocNo.setText(poaDocUploadResult.getEpicNumber());
            }
            ll_issue_date.setVisibility(View.GONE);
            ll_expiry_date.setVisibility(View.GONE);
        } else if (docNoAddrSelected.getId() == 4) {   //For Driving Licence
            if (poaDocUploadResult.getNumber() != null) {
                edtDocNo.setText(poaDocUploadResult.getNumber());
            }

            ll_issue_date.setVisibility(View.VISIBLE);
            ll_expiry_date.setVisibility(View.VISIBLE);

            if (poaDocUploadResult.getIssueDate() != null) {

                tvIssueDate.setText(poaDocUploadResult.getIssueDate());

                //Set Date on Calendar
                if (poaDocUploadResult.getIssueDate() != null && !poaDocUploadResult.getIssueDate().equals("")) {
                    String part1[] = poaDocUploadResult.getIssueDate().split("/");
                    if (part1[0] != null && !part1[0].equals("")) {
                        setIssueDay = Integer.parseInt(part1[0]);
                    }
                    if (part1[1] != null && !part1[1].equals("")) {
                        setIssueMonth = Integer.parseInt(part1[1]) - 1;
                    }
                    if (part1[2] != null && !part1[2].equals("")) {
                        setIssueYear = Integer.parseInt(part1[2]);
                    }
                }
            }

            if (poaDocUploadResult.getExpiryDate() != null) {

                tvExpiryDate.setText(poaDocUploadResult.getExpiryDate());

                //Set Date on Calendar
                if (poaDocUploadResult.getExpiryDate() != null && !poaDocUploadResult.getExpiryDate().equals("")) {
                    String part1[] = poaDocUploadResult.getExpiryDate().split("/");
                    if (part1[0] != null && !part1[0].equals("")) {
                        setExpiryDay = Integer.parseInt(part1[0]);
                    }
                    if (part1[1] != null && !part1[1].equals("")) {
                        setExpiryMonth = Integer.parseInt(part1[1]) - 1;
                    }
                    if (part1[2] != null && !part1[2].equals("")) {
                        setExpiryYear = Integer.parseInt(part1[2]);
                    }
                }
            }
        }

    }




    /**
     * This stores the callback object used to report the applicant status.
     */
    private void setStatusCheck(CheckApplicantStatus checkApplicantStatus) {
        this.checkApplicantStatus = checkApplicantStatus;

    }

    /**
     * Each field gets its own cursor and adapter, so typing in one field filters only that field's
     * list. The permanent and communication state and city pickers do not share filter state. The
     * initial state and city queries pass 0 as their ids.
     */
    private void setUpAutoCompleteTextView() {
        //Tax Residential
        Cursor taxResidentialCursor = databaseManager.readCountryfromDb(null);
        CountryListAdapter countryListAdapter = new CountryListAdapter(mActivity, taxResidentialCursor);

        if (edt_place_residential_country != null) {
            edt_place_residential_country.setAdapter(countryListAdapter);
        }

        if (edt_place_residential_country != null) {
            edt_place_residential_country.setOnItemClickListener((parent, view, position, id) ->
                    _lambda$setUpAutoCompleteTextView$0(countryListAdapter, parent, view, position, id));
        }

        //Permanent Country

        //For City
        Cursor cityPermanentCursor = databaseManager.readCityfromDb(null, 0);
        cityListAdapter = new CityListAdapter(mActivity, cityPermanentCursor, 0);

        CountryListAdapter countryListPermanentAdapter;
        Cursor cursor= databaseManager.readCountryfromDb(null);
        countryListPermanentAdapter=new CountryListAdapter(mActivity,cursor);

        if (edt_country!= null) {
            edt_country.setAdapter(countryListPermanentAdapter);
        }
        if (edt_country!= null) {
            edt_country.setOnItemClickListener((parent, view, position, id) ->
                    _lambda$setUpAutoCompleteTextView$1(countryListPermanentAdapter, parent, view, position, id));
        }

        if (edt_country!= null) {
            edt_country.setOnFocusChangeListener((v, hasFocus) -> _lambda$setUpAutoCompleteTextView$2(v, hasFocus));
        }

        // This listener is added without the null check used above it, so edt_country must be
        // bound by this point.
        edt_country.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the country also clears the state text and resets the state and city
                // sources with 0. This keeps a state or city from one country from staying paired
                // with another.
                if (s.length() == 0) {
                    if (edt_state != null) {
                        edt_state.setText("");
                    }
                    resetValueAddressState(0);
                    resetValueAddressCity(0, 0);

                }
            }
        });


        //For State
        Cursor cursor2 = databaseManager.readStatefromDb(null, 0);
        stateListAdapter = new StateListAdapter(mActivity, cursor2, 0);

        if (edt_state != null) {
            edt_state.setAdapter(stateListAdapter);
        }
        if (edt_state != null) {
            edt_state.setOnItemClickListener((parent, view, position, id) ->
                    _lambda$setUpAutoCompleteTextView$3(parent, view, position, id));
        }

        // As with the country field, edt_state is used here without a null check, so it must be
        // bound.
        edt_state.setOnFocusChangeListener((v, hasFocus) -> _lambda$setUpAutoCompleteTextView$4(v, hasFocus));

        edt_state.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //For Communication State
        Cursor cursor3 = databaseManager.readStatefromDb(null, 0);
        stateListCpAdapter = new StateListAdapter(mActivity, cursor3, 0);

        if (tvCpState != null) {
            tvCpState.setAdapter(stateListCpAdapter);

            tvCpState.setOnItemClickListener((parent, view, position, id) -> _lambda$setUpAutoCompleteTextView$5(parent, view, position, id));
            tvCpState.setOnFocusChangeListener((v, hasFocus) -> _lambda$setUpAutoCompleteTextView$6(v, hasFocus));

            tvCpState.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing the communication state also empties the communication city, so the
                    // city cannot outlive the state it was chosen under.
                    if (s.length() == 0) {
                        if (tvCpCity != null) {
                            tvCpCity.setText("");
                        }
                    }
                }
            });
        }


        //For City
        Cursor cursor4 = databaseManager.readCityAccordingToStateCodefromDb(null, 0, 0);
        cityAddressListAdapter = new CityAddressListAdapter(mActivity, cursor4, 0, 0);

        if (edt_city != null) {
            edt_city.setAdapter(cityAddressListAdapter);
        }
        if (edt_city != null) {
            edt_city.setOnItemClickListener((parent, view, position, id) -> _lambda$setUpAutoCompleteTextView$7(parent, view, position, id));
        }

        //For Communication City
        Cursor cursor5 = databaseManager.readCityAccordingToStateCodefromDb(null, 0, 0);
        cityCpAddressListAdapter = new CityAddressListAdapter(mActivity, cursor5, 0, 0);

        if (tvCpCity != null) {
            tvCpCity.setAdapter(cityCpAddressListAdapter);
            tvCpCity.setOnItemClickListener((parent, view, position, id) -> _lambda$setUpAutoCompleteTextView$8(parent, view, position, id));
        }

    }

    /**
     * Switches the communication-address upload between one image and a front/back pair. When
     * isShow is true, the back-image row appears and the labels read front and back. When it is
     * false, the row is hidden and the single label reads address. Each view is checked for null,
     * so this may run before binding without failing.
     */
    private void showDocBackCpImage(boolean isShow) {
        if (isShow) {
            if (llUploadCpAddrBackRoot != null) {
                llUploadCpAddrBackRoot.setVisibility(View.VISIBLE);
            }

            if (tvUploadImgCpAddr != null) {
                tvUploadImgCpAddr.setText(mActivity.getString(R.string.image_address_front));
            }

            if (tvUploadImgCpAddrBack != null) {
                tvUploadImgCpAddrBack.setText(mActivity.getString(R.string.image_address_back));
            }
        } else {
            if (tvUploadImgCpAddr != null) {
                tvUploadImgCpAddr.setText(mActivity.getString(R.string.image_address));
            }
            if (llUploadCpAddrBackRoot != null) {
                llUploadCpAddrBackRoot.setVisibility(View.GONE);
            }
        }
    }
}
